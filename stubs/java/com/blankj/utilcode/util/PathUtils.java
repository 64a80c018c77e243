// Stand-in for com.blankj utilcode (the served 1.30 needs AndroidX): the external storage path.
package com.blankj.utilcode.util;

import android.os.Environment;

public final class PathUtils {
    private PathUtils() {
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
