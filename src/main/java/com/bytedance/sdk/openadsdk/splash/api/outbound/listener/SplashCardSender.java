/*
 * Sends splash card click, close and ready-to-show events over a Bridge with codes 112102, 112103
 * and 121201, which SplashCardBridge handles. Only ready-to-show carries data, in slot 0.
 */
package com.bytedance.sdk.openadsdk.splash.api.outbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.render.AdEventData;

public class SplashCardSender {
    private final Bridge bridge;

    public SplashCardSender(Bridge bridge) {
        // A null bridge falls back to ValueSetBuilder.DEFAULT_BRIDGE.
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    public void sendCardClose() {
        // An empty ValueSet, because the close code alone is the whole message.
        ValueSetBuilder builder = ValueSetBuilder.ofSize(0);
        bridge.call(112103, builder.build(), Void.class);
    }

    public void sendCardReadyToShow(AdEventData adEventData) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        builder.putObject(0, adEventData);
        // Uses 121201 rather than a 1121xx code; the receiving bridge switches on exactly this
        // value.
        bridge.call(121201, builder.build(), Void.class);
    }

    public void sendCardClick() {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(0);
        bridge.call(112102, builder.build(), Void.class);
    }
}
