/*
 * Reports native-ad token outcomes over a Bridge. Success goes out as code 270026 with the token
 * and the ad bridge, and failure as code 270027 with a code and message, in the slot order that
 * NativeAdTokenCallbackBridge reads.
 */
package com.bytedance.sdk.openadsdk.mediation.token.sender;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.token.base.AbstractAdTokenBridge;

public class NativeAdTokenSender {
    private final Bridge bridge;

    public NativeAdTokenSender(Bridge bridge) {
        // EMPTY_BRIDGE replaces null, so the send methods need no null check.
        if (bridge == null) {
            bridge = ValueSetBuilder.EMPTY_BRIDGE;
        }
        this.bridge = bridge;
    }

    public void sendNativeAdTokenLoaded(String token, AbstractAdTokenBridge info) {
        ValueSetBuilder builder = ValueSetBuilder.obtain(2);
        builder.putString(0, token);
        // The AbstractAdTokenBridge itself goes into slot 1; the receiver reads it back as a
        // Bridge and wraps it in BridgeNativeTokenInfo.
        builder.putObject(1, info);
        bridge.call(270026, builder.build(), Void.class);
    }

    public void sendNativeAdTokenLoadFail(int code, String msg) {
        ValueSetBuilder builder = ValueSetBuilder.obtain(2);
        builder.putInt(0, code);
        builder.putString(1, msg);
        bridge.call(270027, builder.build(), Void.class);
    }
}
