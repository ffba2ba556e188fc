/*
 * Sends report payloads over a Bridge through four codes in the 124101 to 124104 range: a code and
 * message pair, two payload sends that share a layout, and an empty reset. Every method builds its
 * own ValueSet and ignores the return value.
 */
package com.bytedance.sdk.openadsdk.loader.api.outbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.render.ReportPayload;

public class ReportPayloadSender {
    private final Bridge bridge;

    public ReportPayloadSender(Bridge bridge) {
        // A null bridge falls back to ValueSetBuilder.DEFAULT_BRIDGE.
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    /**
     * Identical packing to sendPayload, with the ReportPayload in slot 0. The receiver tells them
     * apart only by code, 124103 versus 124102.
     */
    public void sendFollowUpPayload(ReportPayload reportPayload) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        builder.putObject(0, reportPayload);
        bridge.call(124103, builder.build(), Void.class);
    }

    public void sendCode(int code, String message) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(2);
        builder.putInt(0, code);
        builder.putString(1, message);
        bridge.call(124101, builder.build(), Void.class);
    }

    public void sendPayload(ReportPayload reportPayload) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        builder.putObject(0, reportPayload);
        bridge.call(124102, builder.build(), Void.class);
    }

    public void sendReset() {
        // An empty ValueSet; the reset code needs no arguments.
        ValueSetBuilder builder = ValueSetBuilder.ofSize(0);
        bridge.call(124104, builder.build(), Void.class);
    }
}
