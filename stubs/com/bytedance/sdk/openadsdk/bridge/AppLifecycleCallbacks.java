package com.bytedance.sdk.openadsdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad SDK's app lifecycle tracker (not served by any registry): counts started
 * activities and tells the listeners when the app comes to the foreground (first start) and goes
 * to the background (last stop).
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface LifecycleListener {
        void onAppBackground();

        void onAppForeground();
    }

    private final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    private int started;

    public void registerListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (LifecycleListener listener : listeners) {
                listener.onAppForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (LifecycleListener listener : listeners) {
                listener.onAppBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
