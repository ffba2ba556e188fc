/*
 * Typed facade over a bridge representing one ad's state. Each getter sends a fixed method code
 * and casts the reply to its return type. Two getters wrap a returned bridge in a further wrapper
 * type. AdRequestValueSet.toAdStateBridge builds this object from the bridge stored in a request.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.wrapper.AdDataBridge;
import com.bytedance.sdk.openadsdk.mediation.ad.custom.bridge.wrapper.AdSlotBridge;

import java.util.Map;

public class AdStateBridge {

    private final Bridge bridge;

    public AdStateBridge(Bridge bridge) {
        // Null becomes EMPTY_BRIDGE, so the getters run without null checks; what they return then
        // depends on that bridge's replies.
        this.bridge = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    public boolean isClickable() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        // The boxed reply is unboxed to a primitive, so a null reply throws NullPointerException;
        // the same holds for every getter here with a primitive return type.
        return bridge.call(266002, builder.build(), boolean.class);
    }

    public boolean isReady() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266001, builder.build(), boolean.class);
    }

    public String getAdType() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266008, builder.build(), String.class);
    }

    public float getPrice() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266011, builder.build(), float.class);
    }

    public Map<String, Object> getExtras() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266006, builder.build(), Map.class);
    }

    public int getPriority() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266104, builder.build(), int.class);
    }

    public boolean isRewarded() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266009, builder.build(), boolean.class);
    }

    public boolean isCached() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266007, builder.build(), boolean.class);
    }

    public AdDataBridge getAdData() {
        // Unlike the other getters, this passes null rather than an empty argument set; a null
        // reply gives null instead of a wrapper.
        Bridge resp = bridge.call(266102, null, Bridge.class);
        return resp != null ? new AdDataBridge(resp) : null;
    }

    public float getRatio() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266010, builder.build(), float.class);
    }

    public AdSlotBridge getSlotBridge() {
        // Same pattern as getAdData: null arguments, and a null reply yields null rather than an
        // AdSlotBridge.
        Bridge resp = bridge.call(266101, null, Bridge.class);
        return resp != null ? new AdSlotBridge(resp) : null;
    }

    public boolean isExpired() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266003, builder.build(), boolean.class);
    }

    public float getScore() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266004, builder.build(), float.class);
    }

    public String getPlacementId() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266103, builder.build(), String.class);
    }

    public boolean isBidding() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        return bridge.call(266005, builder.build(), boolean.class);
    }
}
