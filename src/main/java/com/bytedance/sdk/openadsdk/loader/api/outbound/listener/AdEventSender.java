/*
 * Pushes ad event data and report data across a Bridge. Each method packs its arguments into a
 * fresh ValueSet and calls a fixed code with Void.class, ignoring any result. Event data goes in
 * slot 0, and the combined send adds report data in slot 1. The only state is the target bridge.
 */
package com.bytedance.sdk.openadsdk.loader.api.outbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.render.AdEventData;
import com.bytedance.sdk.openadsdk.bridge.render.AdReportData;

public class AdEventSender {
    private final Bridge bridge;

    public AdEventSender(Bridge bridge) {
        // A null bridge is replaced with ValueSetBuilder.DEFAULT_BRIDGE, so a sender can be built
        // before a real target exists.
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    public void sendPrimary(AdEventData adEventData) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        builder.putObject(0, adEventData);
        bridge.call(114104, builder.build(), Void.class);
    }

    /**
     * Same layout as sendPrimary; only the code differs.
     */
    public void sendSecondary(AdEventData adEventData) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        builder.putObject(0, adEventData);
        bridge.call(114102, builder.build(), Void.class);
    }

    public void sendData(AdReportData adReportData) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        builder.putObject(0, adReportData);
        bridge.call(114103, builder.build(), Void.class);
    }

    public void sendDataWithPrimary(AdEventData adEventData,
            AdReportData adReportData) {
        // The receiver reads values by index, so swapping slots 0 and 1 would hand it the wrong
        // object in each.
        ValueSetBuilder builder = ValueSetBuilder.ofSize(2);
        builder.putObject(0, adEventData);
        builder.putObject(1, adReportData);
        bridge.call(114105, builder.build(), Void.class);
    }
}
