/*
 * Wraps LocalBroadcastManager in a lazily created singleton so any screen can send an action-only
 * broadcast that stays inside the app.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * In-app broadcasts by action name.
 */
public final class BroadcastManager {
    private static BroadcastManager instance;
    private final LocalBroadcastManager manager;

    private BroadcastManager(Context context) {
        // The singleton keeps the application context, so it does not hold on to the first
        // caller's activity.
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    /**
     * Synchronized so that two threads racing on first use cannot create two instances.
     */
    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context);
        }
        return instance;
    }

    public void sendBroadcast(String action) {
        manager.sendBroadcast(new Intent(action));
    }
}
