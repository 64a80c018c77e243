package com.zalmetor.app.wang.bean;

/**
 * 今日爆款 goods list answer, in the shape of Test3: {code, msg, data: {list: [goods]}}.
 */
public class BaoKianBean extends Test3 {
}
