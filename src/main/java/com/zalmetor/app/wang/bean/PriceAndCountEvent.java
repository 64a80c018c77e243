package com.zalmetor.app.wang.bean;

/**
 * EventBus event with the total price and count of the selected cart rows.
 */
public class PriceAndCountEvent {
    private double price;
    private int count;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
