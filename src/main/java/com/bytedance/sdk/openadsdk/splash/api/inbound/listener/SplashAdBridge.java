/*
 * Receives splash ad callbacks as numbered bridge calls and turns them into calls on a
 * CSJSplashAd.SplashAdListener. Show, click and close each wrap the Bridge in slot 0 in a new
 * SplashAdDisplay, and close also passes on the int from slot 1. Calls with a null listener are
 * dropped, and every call returns null whatever class is requested. SplashAdSender emits these
 * same three codes with the same slot positions.
 */
package com.bytedance.sdk.openadsdk.splash.api.inbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.render.inbound.model.SplashAdDisplay;

public class SplashAdBridge implements Bridge {
    private final CSJSplashAd.SplashAdListener adListener;
    private ValueSet values;

    public SplashAdBridge(CSJSplashAd.SplashAdListener splashAdListener) {
        this.adListener = splashAdListener;
        // Starts as DEFAULT_VALUES and is not reassigned anywhere in this class.
        this.values = ValueSetBuilder.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // Checked before the switch so that nothing is read from valueSet when no listener was
        // given.
        if (adListener == null) {
            return null;
        }
        switch (i) {
            case 111101:
                // A new SplashAdDisplay is built on each call, so show, click and close receive
                // separate wrapper objects even for the same ad.
                SplashAdDisplay splashAdDisplay = new SplashAdDisplay(
                        valueSet.objectValue(0, Bridge.class));
                adListener.onSplashAdShow(splashAdDisplay);
                break;

            case 111102:
                SplashAdDisplay clickedDisplay = new SplashAdDisplay(
                        valueSet.objectValue(0, Bridge.class));
                adListener.onSplashAdClick(clickedDisplay);
                break;

            case 111103:
                SplashAdDisplay closedDisplay = new SplashAdDisplay(
                        valueSet.objectValue(0, Bridge.class));
                // Read from slot 1. For example, SplashAdSender.sendAdClose(data, 2) reaches the
                // listener here with closeType 2.
                int closeType = valueSet.intValue(1);
                adListener.onSplashAdClose(closedDisplay, closeType);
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
