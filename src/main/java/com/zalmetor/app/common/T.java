/*
 * Shows a short-length Toast with the given text from any Context.
 */
package com.zalmetor.app.common;

import android.content.Context;
import android.widget.Toast;

public final class T {
    private T() {
    }

    public static void showShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
