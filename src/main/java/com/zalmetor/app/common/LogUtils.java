/*
 * Thin wrappers over android.util.Log. String.valueOf turns a null msg into the text "null".
 */
package com.zalmetor.app.common;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
