/*
 * Translates numbered Bridge calls into IMediationInterstitialFullAdListener callbacks for
 * full-screen ads. Each code from 131101 to 131110 maps to one listener method. Only 131106 and
 * 131110 carry arguments, which are read from fixed slots. FullScreenAdSender emits 131106 through
 * 131110 with matching slot layouts, so changing a code or slot here needs the same change there.
 */
package com.bytedance.sdk.openadsdk.mediation.token.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationInterstitialFullAdListener;

/**
 * 全屏
 */
public class FullScreenAdListenerBridge implements Bridge {

    private final IMediationInterstitialFullAdListener listener;

    private ValueSet emptyValues;

    public FullScreenAdListenerBridge(IMediationInterstitialFullAdListener listener) {
        this.listener = listener;
        emptyValues = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet values, Class<T> aClass) {
        // When no listener was given, every call returns null without reading the arguments.
        if (listener == null) {
            return null;
        }
        switch (i) {
            case 131101:
                listener.onAdShow();
                break;
            case 131102:
                listener.onAdVideoBarClick();
                break;
            case 131103:
                listener.onAdClose();
                break;
            case 131104:
                listener.onVideoComplete();
                break;
            case 131105:
                listener.onSkippedVideo();
                break;
            case 131106:
                // Slot 0 holds the error code and slot 1 the message, matching
                // FullScreenAdSender.notifyShowFail.
                final int code = values.intValue(0);
                final String msg = values.objectValue(1, String.class);
                listener.onInterstitialFullShowFail(code, msg);
                break;
            case 131107:
                listener.onVideoError();
                break;
            case 131108:
                listener.onAdOpened();
                break;
            case 131109:
                listener.onAdLeftApplication();
                break;
            case 131110: {
                // The reward Bundle arrives in slot 0 and goes to the listener unchanged.
                Bundle bundle = values.objectValue(0, Bundle.class);
                listener.onRewardVerify(bundle);
                break;
            }
        }
        // Unknown codes are ignored, and the return value is null in every case.
        return null;
    }

    @Override
    public ValueSet values() {
        return emptyValues;
    }
}
