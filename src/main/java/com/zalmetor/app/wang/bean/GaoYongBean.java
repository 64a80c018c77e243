package com.zalmetor.app.wang.bean;

/**
 * Paged goods list answer of GaoYongActivity, in the shape of Test3: {code, msg, data: {list: [goods]}}.
 */
public class GaoYongBean extends Test3 {
}
