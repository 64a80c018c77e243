package com.zalmetor.app.wang.bean;

/**
 * 必买清单 goods list answer, in the shape of Test3: {code, msg, data: {list: [goods]}}.
 */
public class QingDanBean extends Test3 {
}
