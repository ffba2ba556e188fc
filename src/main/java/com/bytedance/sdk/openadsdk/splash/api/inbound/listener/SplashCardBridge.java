/*
 * Turns numbered bridge calls into calls on a CSJSplashAd.SplashCardListener. Click (112102) and
 * close (112103) carry no data, while ready-to-show (121201) wraps slot 0 in a SplashAdDisplay.
 * SplashCardSender sends these three codes. A null listener makes every call a no-op, and each
 * call returns null.
 */
package com.bytedance.sdk.openadsdk.splash.api.inbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.render.inbound.model.SplashAdDisplay;

public class SplashCardBridge implements Bridge {
    private final CSJSplashAd.SplashCardListener cardListener;
    private ValueSet values;

    public SplashCardBridge(CSJSplashAd.SplashCardListener splashCardListener) {
        this.cardListener = splashCardListener;
        // Starts as DEFAULT_VALUES and is not reassigned anywhere in this class.
        this.values = ValueSetBuilder.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // The check comes first, so a null listener means no values are read from valueSet.
        if (cardListener == null) {
            return null;
        }
        switch (i) {
            // Click and close take no payload, so valueSet is not read for them.
            case 112102:
                cardListener.onSplashCardClick();
                break;

            case 112103:
                cardListener.onSplashCardClose();
                break;

            // This code sits outside the 1121xx range used by the other two cases;
            // SplashCardSender.sendCardReadyToShow sends it with its payload in slot 0.
            case 121201:
                SplashAdDisplay splashCardDisplay = new SplashAdDisplay(
                        valueSet.objectValue(0, Bridge.class));
                cardListener.onSplashCardReadyToShow(splashCardDisplay);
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
