/*
 * Sends click-eye ready-to-show, click and close events over a Bridge with codes 113101, 113102
 * and 113103, which SplashClickEyeBridge handles. Only ready-to-show carries data, in slot 0, and
 * results are ignored.
 */
package com.bytedance.sdk.openadsdk.splash.api.outbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.render.AdEventData;

public class SplashClickEyeSender {
    private final Bridge bridge;

    public SplashClickEyeSender(Bridge bridge) {
        // A null bridge falls back to ValueSetBuilder.DEFAULT_BRIDGE.
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    public void sendClickEyeClose() {
        // An empty ValueSet, because close needs no arguments.
        ValueSetBuilder builder = ValueSetBuilder.ofSize(0);
        bridge.call(113103, builder.build(), Void.class);
    }

    public void sendClickEyeReadyToShow(AdEventData adEventData) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        // The event data goes in slot 0, the slot SplashClickEyeBridge reads for this code.
        builder.putObject(0, adEventData);
        bridge.call(113101, builder.build(), Void.class);
    }

    public void sendClickEyeClick() {
        // An empty payload; the click is signalled by the code alone.
        ValueSetBuilder builder = ValueSetBuilder.ofSize(0);
        bridge.call(113102, builder.build(), Void.class);
    }
}
