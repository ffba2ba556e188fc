/*
 * Sends two kinds of message across a Bridge with fixed codes: a code and text pair in slots 0 and
 * 1, or a whole list of AdViewBridge items in slot 0. Results are ignored.
 */
package com.bytedance.sdk.openadsdk.loader.api.outbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.render.AdViewBridge;

import java.util.List;

public class AdViewListSender {
    private final Bridge bridge;

    public AdViewListSender(Bridge bridge) {
        // A null bridge falls back to ValueSetBuilder.DEFAULT_BRIDGE.
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    public void sendRecordCode(int code, String message) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(2);
        builder.putInt(0, code);
        builder.putString(1, message);
        bridge.call(143101, builder.build(), Void.class);
    }

    public void sendRecords(List<AdViewBridge> list) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        // The list reference itself goes into slot 0, and a null or empty list is sent as is
        // without any check.
        builder.putObject(0, list);
        bridge.call(143102, builder.build(), Void.class);
    }
}
