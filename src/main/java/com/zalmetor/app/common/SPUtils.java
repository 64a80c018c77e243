/*
 * Every helper opens the same private "config" file, so a value saved under a key on one screen
 * can be read on any other screen by that key.
 */
package com.zalmetor.app.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across screens in one SharedPreferences file.
 */
public final class SPUtils {
    private static final String FILE_NAME = "config";

    private SPUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveStringData(Context context, String key, String value) {
        // apply() returns at once and writes to disk in the background. A read right after still
        // sees the new value through the in-memory copy.
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * defValue is returned when the key has never been saved.
     */
    public static String getStringData(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void saveIntData(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static int getIntData(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }
}
