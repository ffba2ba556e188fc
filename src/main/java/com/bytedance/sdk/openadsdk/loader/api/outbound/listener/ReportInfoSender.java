/*
 * Sends report info over a Bridge through four codes in the 132101 to 132104 range: a code and
 * message pair, two object sends with the same layout, and a reset with no payload. Each method
 * builds a new ValueSet and ignores the result.
 */
package com.bytedance.sdk.openadsdk.loader.api.outbound.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.render.ReportInfo;

public class ReportInfoSender {
    private final Bridge bridge;

    public ReportInfoSender(Bridge bridge) {
        // A null bridge falls back to ValueSetBuilder.DEFAULT_BRIDGE.
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    /**
     * Same layout as sendInfo, with the ReportInfo in slot 0. Only the code, 132103 versus 132102,
     * tells the two apart.
     */
    public void sendFollowUpInfo(ReportInfo reportInfo) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        builder.putObject(0, reportInfo);
        bridge.call(132103, builder.build(), Void.class);
    }

    public void sendInfoCode(int code, String message) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(2);
        builder.putInt(0, code);
        builder.putString(1, message);
        bridge.call(132101, builder.build(), Void.class);
    }

    public void sendInfo(ReportInfo reportInfo) {
        ValueSetBuilder builder = ValueSetBuilder.ofSize(1);
        builder.putObject(0, reportInfo);
        bridge.call(132102, builder.build(), Void.class);
    }

    public void sendInfoReset() {
        // A size-zero ValueSet, since the reset carries no data and the code alone is the message.
        ValueSetBuilder builder = ValueSetBuilder.ofSize(0);
        bridge.call(132104, builder.build(), Void.class);
    }
}
