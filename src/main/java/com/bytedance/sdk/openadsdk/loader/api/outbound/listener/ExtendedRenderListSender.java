/*
 * Sends either a code with a message, or a list of ExtendedRenderBridge objects, over a Bridge
 * with fixed codes. Each call builds a new ValueSet and discards the result.
 */
package com.bytedance.sdk.openadsdk.loader.api.outbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.render.ExtendedRenderBridge;

import java.util.List;

public class ExtendedRenderListSender {
    private final Bridge bridge;

    public ExtendedRenderListSender(Bridge bridge) {
        // A null bridge falls back to ValueSetBuilder.DEFAULT_BRIDGE.
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    public void sendNotice(int code, String message) {
        // Sized for exactly two entries: the int code at 0 and the message at 1.
        ValueSetBuilder builder = ValueSetBuilder.ofSize(2);
        builder.putInt(0, code);
        builder.putString(1, message);
        bridge.call(164101, builder.build(), Void.class);
    }

    public void sendNotices(List<ExtendedRenderBridge> list) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        // The list is stored without inspection, so null and empty lists pass through unchanged.
        builder.putObject(0, list);
        bridge.call(164102, builder.build(), Void.class);
    }
}
