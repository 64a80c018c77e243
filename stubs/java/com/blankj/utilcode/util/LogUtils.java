// Stand-in for com.blankj utilcode (the served 1.30 needs AndroidX): info logging of a message.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    private LogUtils() {
    }

    public static void i(Object... contents) {
        Log.i("LogUtils", Arrays.toString(contents));
    }
}
