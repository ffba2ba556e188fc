/*
 * Forwards an int type and a Map as keys 0 and 1 of a value set to a Bridge under call id 100101.
 * A null bridge is replaced with ValueSetBuilder.EMPTY_BRIDGE at construction.
 */
package com.bytedance.sdk.openadsdk.bridge.event;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.Map;

/**
 * 额外（其他）的 bridge
 *
 */
public class ExtraBridge {

    private final Bridge bridge;

    public ExtraBridge(Bridge bridge) {
        this.bridge = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    public void sendMapEvent(int type, Map map) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(2);
        valueSetBuilder.put(0, type);
        valueSetBuilder.put(1, map);
        bridge.call(100101, valueSetBuilder.build(), Void.class);
    }

}
