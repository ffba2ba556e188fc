/*
 * Delivers draw-ad token results from the Bridge protocol to an IMediationDrawAdTokenCallback.
 * Code 270029 carries a token string and an ad bridge, which is wrapped in BridgeDrawTokenInfo
 * before onAdTokenLoaded is called. Code 270030 carries an error code and message for
 * onAdTokenLoadedFail. DrawAdTokenSender writes these codes with the same slot order.
 */
package com.bytedance.sdk.openadsdk.mediation.token.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationDrawAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.token.BridgeDrawTokenInfo;

public class DrawAdTokenCallbackBridge implements Bridge {

    private final IMediationDrawAdTokenCallback callback;

    private ValueSet emptyValues;

    public DrawAdTokenCallbackBridge(IMediationDrawAdTokenCallback callback) {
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
            case 270029: {
                String token = values.objectValue(0, String.class);
                // Slot 1 holds whatever object the sender put there; DrawAdTokenSender puts an
                // AbstractDrawAdTokenBridge there, which implements Bridge.
                Bridge adbridge = values.objectValue(1, Bridge.class);
                BridgeDrawTokenInfo info = new BridgeDrawTokenInfo(adbridge);
                callback.onAdTokenLoaded(token, info);
                break;
            }
            // Codes other than 270029 and 270030 are ignored, and call returns null for all codes.
            case 270030:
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
