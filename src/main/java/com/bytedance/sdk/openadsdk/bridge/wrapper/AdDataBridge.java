/*
 * Sends ad data events through a Bridge. Start, progress and stop each put a JSONObject in slot 0
 * and use types 144101, 144103 and 144104. The clear and getInfo methods send an empty ValueSet
 * under 144105 and 144102.
 */
package com.bytedance.sdk.openadsdk.bridge.wrapper;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;

import org.json.JSONObject;

public class AdDataBridge {

    private final Bridge bridge;

    public AdDataBridge(Bridge bridge) {
        // A null bridge is replaced by the shared empty bridge, so every method can call it
        // directly.
        this.bridge = (bridge == null) ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    public void sendProgress(JSONObject extraInfo) {
        ValueSetBuilder valueSet = ValueSetBuilder.create(1);
        valueSet.putObject(0, extraInfo);
        this.bridge.call(144103, valueSet.build(), Void.class);
    }

    public void sendStart(JSONObject extraInfo) {
        ValueSetBuilder valueSet = ValueSetBuilder.create(1);
        valueSet.putObject(0, extraInfo);
        this.bridge.call(144101, valueSet.build(), Void.class);
    }

    public void sendStop(JSONObject extraInfo) {
        ValueSetBuilder valueSet = ValueSetBuilder.create(1);
        valueSet.putObject(0, extraInfo);
        this.bridge.call(144104, valueSet.build(), Void.class);
    }

    public void clear() {
        // A zero-capacity builder yields a ValueSet with no slots; only the type code carries
        // meaning.
        ValueSetBuilder valueSet = ValueSetBuilder.create(0);
        this.bridge.call(144105, valueSet.build(), Void.class);
    }

    public JSONObject getInfo() {
        ValueSetBuilder valueSet = ValueSetBuilder.create(0);
        // The JSONObject is whatever the bridge's call returns for JSONObject.class; this method
        // neither checks nor copies it.
        return this.bridge.call(144102, valueSet.build(), JSONObject.class);
    }

}
