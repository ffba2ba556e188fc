/*
 * Sends caught throwables and info messages to logcat under the tag "npth", as warnings, errors or
 * info, only while NpthSettings reports debug mode; otherwise each call does nothing. The flag is
 * read again on every call.
 */
package app.diag.util;

import android.util.Log;

import app.diag.crash.sdk.NpthSettings;

public final class NpthLog {

    public static void warnCatchError(Throwable throwable){
        if (NpthSettings.getInstance().isDebug()) {
            Log.w("npth", "NPTH Catch Error", throwable);
        }
    }

    public static void errorCatchError(Throwable throwable){
        if (NpthSettings.getInstance().isDebug()) {
            Log.e("npth", "NPTH Catch Error", throwable);
        }
    }

    public static void logInfo(String msg){
        if (NpthSettings.getInstance().isDebug()) {
            Log.i("npth", msg);
        }
    }
}
