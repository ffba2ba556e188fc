/*
 * Forwards a status code with its message, or a list of ImageRenderBridge items, to a Bridge under
 * fixed codes. Each call builds its own ValueSet and ignores the return value.
 */
package com.bytedance.sdk.openadsdk.loader.api.outbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.render.ImageRenderBridge;

import java.util.List;

public class ImageRenderListSender {
    private final Bridge bridge;

    public ImageRenderListSender(Bridge bridge) {
        // A null bridge falls back to ValueSetBuilder.DEFAULT_BRIDGE.
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    public void sendStatus(int code, String message) {
        // The int goes in slot 0 and the text in slot 1; the receiving side relies on this order.
        ValueSetBuilder builder = ValueSetBuilder.ofSize(2);
        builder.putInt(0, code);
        builder.putString(1, message);
        bridge.call(172101, builder.build(), Void.class);
    }

    public void sendItems(List<ImageRenderBridge> list) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        // The whole list is passed as a single object in slot 0.
        builder.putObject(0, list);
        bridge.call(172102, builder.build(), Void.class);
    }
}
