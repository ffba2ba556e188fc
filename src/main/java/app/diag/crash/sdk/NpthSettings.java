package app.diag.crash.sdk;

import android.util.Log;

/**
 * Settings of the crash helpers. Debug output follows the "npth" log tag's level, so it is
 * switched on with {@code adb shell setprop log.tag.npth DEBUG}.
 */
public class NpthSettings {
    private static final NpthSettings instance = new NpthSettings();

    public static NpthSettings getInstance() {
        return instance;
    }

    public boolean isDebug() {
        // Nothing is cached; every call asks Log.isLoggable again for the "npth" tag.
        return Log.isLoggable("npth", Log.DEBUG);
    }
}
