/*
 * Maps numbered bridge calls onto a CSJSplashAd.SplashClickEyeListener. Ready-to-show (113101)
 * wraps the Bridge in slot 0 in a SplashAdDisplay, and click (113102) and close (113103) carry no
 * data. SplashClickEyeSender sends the same three codes. Every call returns null, and a null
 * listener turns all calls into no-ops.
 */
package com.bytedance.sdk.openadsdk.splash.api.inbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.render.inbound.model.SplashAdDisplay;

public class SplashClickEyeBridge implements Bridge {
    private final CSJSplashAd.SplashClickEyeListener clickEyeListener;
    private ValueSet values;

    public SplashClickEyeBridge(
            CSJSplashAd.SplashClickEyeListener splashClickEyeListener) {
        this.clickEyeListener = splashClickEyeListener;
        // Starts as DEFAULT_VALUES and is not reassigned anywhere in this class.
        this.values = ValueSetBuilder.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // Returns before the switch, so a null listener means valueSet is never read.
        if (clickEyeListener == null) {
            return null;
        }
        switch (i) {
            case 113101:
                // A new SplashAdDisplay is made for each ready-to-show call.
                SplashAdDisplay splashClickEyeDisplay = new SplashAdDisplay(
                        valueSet.objectValue(0, Bridge.class));
                clickEyeListener.onSplashClickEyeReadyToShow(splashClickEyeDisplay);
                break;

            // Click and close only signal the event; any values passed with them are ignored.
            case 113102:
                clickEyeListener.onSplashClickEyeClick();
                break;

            case 113103:
                clickEyeListener.onSplashClickEyeClose();
                break;

            default:
                break;
        }

        return null;
    }

    @Override
    public ValueSet values() {
        return values;
    }
}
