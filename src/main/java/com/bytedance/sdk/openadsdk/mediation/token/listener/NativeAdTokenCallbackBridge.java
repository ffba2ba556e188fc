/*
 * Delivers native-ad token results from the Bridge protocol to an IMediationNativeAdTokenCallback.
 * Code 270026 carries a token string and an ad bridge, which is wrapped in BridgeNativeTokenInfo
 * before onAdTokenLoaded is called. Code 270027 carries an error code and message for
 * onAdTokenLoadedFail. NativeAdTokenSender writes exactly these codes and slot positions.
 */
package com.bytedance.sdk.openadsdk.mediation.token.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationNativeAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.token.BridgeNativeTokenInfo;

/**
 * 原生广告token回调, 包装为 Bridge
 */
public class NativeAdTokenCallbackBridge implements Bridge {

    private final IMediationNativeAdTokenCallback callback;

    private ValueSet emptyValues;

    public NativeAdTokenCallbackBridge(IMediationNativeAdTokenCallback callback) {
        this.callback = callback;
        emptyValues = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet values, Class<T> aClass) {
        // A null callback turns every call into a no-op.
        if (callback == null) {
            return null;
        }
        switch (i) {
            case 270026: {
                String token = values.objectValue(0, String.class);
                // NativeAdTokenSender puts an AbstractAdTokenBridge in this slot, which is read
                // back here as a Bridge.
                Bridge adbridge = values.objectValue(1, Bridge.class);
                BridgeNativeTokenInfo info = new BridgeNativeTokenInfo(adbridge);
                callback.onAdTokenLoaded(token, info);
                break;
            }
            // Codes other than 270026 and 270027 are ignored, and call always returns null.
            case 270027:
                int code = values.intValue(0);
                String msg = values.objectValue(1, String.class);
                callback.onAdTokenLoadedFail(code, msg);
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return emptyValues;
    }
}
