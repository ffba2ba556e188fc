/*
 * Forwards two commands to a wrapped bridge and ignores any reply. show sends no arguments, while
 * setCallback sends the given AbstractEventBridge as the single argument at index 0.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;

public class CallbackBridge {

    private final Bridge bridge;

    public CallbackBridge(Bridge bridge) {
        // Null becomes EMPTY_BRIDGE, so both commands run without null checks.
        this.bridge = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    public void show() {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(0);
        bridge.call(270032, builder.build(), Void.class);
    }

    public void setCallback(AbstractEventBridge eventBridge) {
        ValueSetBuilder builder = ValueSetBuilder.createArgs(1);
        builder.putObject(0, eventBridge);
        bridge.call(270033, builder.build(), Void.class);
    }
}
