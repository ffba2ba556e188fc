/*
 * Sends splash ad show, click and close events over a Bridge using codes 111101, 111102 and
 * 111103, the same codes SplashAdBridge dispatches. The event data goes in slot 0, and close adds
 * an int in slot 1. Results are ignored.
 */
package com.bytedance.sdk.openadsdk.splash.api.outbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.render.AdEventData;

public class SplashAdSender {
    private final Bridge bridge;

    public SplashAdSender(Bridge bridge) {
        // A null bridge falls back to ValueSetBuilder.DEFAULT_BRIDGE.
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    public void sendAdClick(AdEventData adEventData) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        builder.putObject(0, adEventData);
        bridge.call(111102, builder.build(), Void.class);
    }

    public void sendAdShow(AdEventData adEventData) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        builder.putObject(0, adEventData);
        bridge.call(111101, builder.build(), Void.class);
    }

    /**
     * i is sent unchanged in slot 1, which SplashAdBridge passes to onSplashAdClose as the close
     * type.
     */
    public void sendAdClose(AdEventData adEventData, int i) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(2);
        builder.putObject(0, adEventData);
        builder.putInt(1, i);
        bridge.call(111103, builder.build(), Void.class);
    }
}
