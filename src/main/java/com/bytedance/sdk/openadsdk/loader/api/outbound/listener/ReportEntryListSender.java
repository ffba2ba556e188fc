/*
 * Sends a code and message pair, or a list of ReportEntry objects, through a Bridge using fixed
 * codes. Calls are fire-and-forget, with a new ValueSet each time.
 */
package com.bytedance.sdk.openadsdk.loader.api.outbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.render.ReportEntry;

import java.util.List;

public class ReportEntryListSender {
    private final Bridge bridge;

    public ReportEntryListSender(Bridge bridge) {
        // A null bridge falls back to ValueSetBuilder.DEFAULT_BRIDGE.
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    public void sendMessage(int code, String message) {
        // Two slots: the code at index 0 and the message at index 1.
        ValueSetBuilder builder = ValueSetBuilder.ofSize(2);
        builder.putInt(0, code);
        builder.putString(1, message);
        bridge.call(153101, builder.build(), Void.class);
    }

    public void sendEntries(List<ReportEntry> list) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        // The list is not checked or copied here before it is placed in slot 0.
        builder.putObject(0, list);
        bridge.call(153102, builder.build(), Void.class);
    }
}
