/*
 * Serializable holder for one goods line of an order: title, picture, unit price, quantity and the
 * chosen options. Being Serializable lets it be put into an Intent or Bundle.
 */
package com.zalmetor.app.wang.bean;

import java.io.Serializable;

/**
 * One line of an order being confirmed.
 */
public class DingDanBean implements Serializable {
    private String title;
    private String img;
    /**
     * The price is kept as text and has to be parsed before any arithmetic.
     */
    private String price;
    /**
     * Quantity is an int here, unlike goods_num in the cart rows of GoodsBean, which is text.
     */
    private int countNum;
    private String sku_arr;
    private String sku_str;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public String getSku_arr() {
        return sku_arr;
    }

    public void setSku_arr(String sku_arr) {
        this.sku_arr = sku_arr;
    }

    public String getSku_str() {
        return sku_str;
    }

    public void setSku_str(String sku_str) {
        this.sku_str = sku_str;
    }
}
