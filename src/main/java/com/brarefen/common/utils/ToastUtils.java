/*
 * Posts each toast to the main thread through ThreadUtils and builds it on the application context
 * from Utils.getApp, so callers need neither an activity nor a looper.
 */
package com.brarefen.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Shows a toast on the app's context, from any thread.
 */
public class ToastUtils {

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, duration).show());
    }
}
