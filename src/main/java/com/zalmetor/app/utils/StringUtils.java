package com.zalmetor.app.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** The number in the text, or 0 when there is none. */
    public static double doStringToDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
