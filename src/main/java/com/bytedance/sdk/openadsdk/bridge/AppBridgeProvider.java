/*
 * Process-wide singleton Bridge that answers numbered requests: it returns itself or the
 * application context, forwards codes 4 to 8 to a caller taken from the installed sender, looks up
 * callers by number for code 10, and turns app foreground and background changes into events for
 * listeners passed in with code 9. The forwarding and lookup codes return null until setSender
 * installs a sender. Listeners are attached to one shared lifecycle callbacks object, the one
 * getLifecycleCallbacks hands out for registration with the Application.
 */
package com.bytedance.sdk.openadsdk.bridge;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.app.Application;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;

public final class AppBridgeProvider implements Bridge {

    /**
     * Volatile so that a thread reading a non-null reference outside the lock also sees a fully
     * constructed object.
     */
    private static volatile AppBridgeProvider instance;

    private AppLifecycleCallbacks lifecycleCallbacks = new AppLifecycleCallbacks();

    private AppBridgeSender sender;

    private AppBridgeProvider() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static AppBridgeProvider getInstance() {
        if (instance == null) {
            synchronized (AppBridgeProvider.class) {
                if (instance == null) {
                    instance = new AppBridgeProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // Unknown codes, and known codes whose prerequisites are missing, break out of the switch
        // and end at the final return null.
        switch (i) {
            case 2:
                return (T) getInstance();
            case 3:
                return (T) TTAppContextHolder.getContext();
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // forwarded to the caller registered under 4
                if (sender != null) {
                    Caller caller = sender.getCaller(4);
                    if (caller != null) {
                        return caller.call(i, valueSet, cls);
                    }
                }
                break;
            case 9:
                // Slot 0 may hold anything. Only an EventListener is registered; any other value
                // is ignored and the call returns null.
                Object valueObj = valueSet.objectValue(0, Object.class);
                if (valueObj instanceof EventListener) {
                    registerEventListener((EventListener) valueObj);
                }
                break;
            case 10:
                if (sender == null) {
                    break;
                }
                // Slot 0 names which caller to fetch. For example, an int 4 there returns the same
                // caller that codes 4 to 8 are forwarded to.
                return (T) sender.getCaller(valueSet.intValue(0));
            default:
                break;
        }
        return null;
    }

    public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    @Override
    public ValueSet values() {
        // Advertises one int entry, 5 under key 10000, and builds a new ValueSet on every call.
        return ValueSetBuilder.create().putInt(10000,
                5).build();
    }

    /**
     * Can be replaced at any time, and later calls use the newest sender. Passing null turns
     * forwarding and lookup back into null results.
     */
    public void setSender(AppBridgeSender sender) {
        this.sender = sender;
    }

    /**
     * Each call wraps the listener in a new adapter object. Background becomes event 1 and
     * foreground becomes event 0, both with a null payload.
     */
    private void registerEventListener(final EventListener listener) {
        lifecycleCallbacks.registerListener(new AppLifecycleCallbacks.LifecycleListener() {
            @Override
            public void onAppBackground() {
                listener.onEvent(1, null);
            }

            @Override
            public void onAppForeground() {
                listener.onEvent(0, null);
            }
        });
    }
}
