/*
 * Wraps one raw Bridge describing an ad network entry and exposes three queries on it. Each query
 * sends an empty argument set under its own method code and converts the reply, into an
 * AdRequestValueSet for the slot info.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.List;

public class AdNetworkBridge {

    private Bridge bridge;

    public AdNetworkBridge(Bridge bridge) {
        // A null bridge becomes EMPTY_BRIDGE, so the query methods need no null checks.
        this.bridge = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    public AdRequestValueSet getSlotInfo() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        ValueSet request = bridge.call(271045, builder.build(), ValueSet.class);
        return new AdRequestValueSet(request);
    }

    public int getCount() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(271044, builder.build(), int.class);
    }

    public List<String> getNetworkNames() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(271046, builder.build(), List.class);
    }
}
