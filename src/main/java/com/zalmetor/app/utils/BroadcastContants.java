/*
 * Holds one action string for in-app broadcasts, kept as a constant so senders and receivers use
 * the same value.
 */
package com.zalmetor.app.utils;

public final class BroadcastContants {
    public static final String sendPaymentSuccessMessage = "com.zalmetor.app.PAYMENT_SUCCESS";

    private BroadcastContants() {
    }
}
