/*
 * JavaBean for one goods row, with a getter and setter per field and no other logic. Because it is
 * Serializable, a whole row can be put into an Intent or Bundle extra without extra mapping.
 */
package com.zalmetor.app.bean;

import java.io.Serializable;

/**
 * One PDD goods row; prices are in fen (1/100 yuan).
 */
public class PDDBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_thumbnail_url;
    /**
     * Both prices are text in fen, so 1990 shows as 19.90 yuan only after parsing and dividing by
     * 100.
     */
    private String min_group_price;
    private String min_normal_price;
    /**
     * Kept as text like the prices, so any sum or difference with them needs parsing to a number
     * first.
     */
    private String coupon_discount;
    private String commission;
    /**
     * No field has a default, so every value stays null unless it is assigned; check for null
     * before parsing any of them.
     */
    private String sales_tip;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    public String getMin_group_price() {
        return min_group_price;
    }

    public void setMin_group_price(String min_group_price) {
        this.min_group_price = min_group_price;
    }

    public String getMin_normal_price() {
        return min_normal_price;
    }

    public void setMin_normal_price(String min_normal_price) {
        this.min_normal_price = min_normal_price;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getSales_tip() {
        return sales_tip;
    }

    public void setSales_tip(String sales_tip) {
        this.sales_tip = sales_tip;
    }
}
