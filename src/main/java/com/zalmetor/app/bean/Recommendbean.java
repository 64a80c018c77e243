package com.zalmetor.app.bean;

/**
 * One related goods row of PromotionDetailsActivity, in the shape of a Taobao goods row.
 */
public class Recommendbean extends TaobaoGuestBean.TaobaoGuesChildtBean {
}
