// Stand-in for com.blankj utilcode (the served 1.30 needs AndroidX): the application context that
// the utilities without a context parameter use.
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {
    private Utils() {
    }

    static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
