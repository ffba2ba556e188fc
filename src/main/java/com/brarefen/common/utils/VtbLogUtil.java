package com.brarefen.common.utils;

import android.util.Log;

/**
 * Writes to the system log.
 */
public class VtbLogUtil {

    public static void e(String tag, String msg) {
        // Error level only; tag and msg pass to Log.e unchanged.
        Log.e(tag, msg);
    }
}
