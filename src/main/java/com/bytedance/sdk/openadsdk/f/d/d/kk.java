/*
 * Receives calls routed by integer code, unpacks arguments from the ValueSet and forwards them to
 * abstract methods that a subclass implements. Codes 210101 to 210104 are handled here, and every
 * path returns null. values() holds no entries, and q builds its own set on top of it.
 */
package com.bytedance.sdk.openadsdk.f.d.d;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 按调用码 210101~210104 分发到各抽象方法的桥接器，自身值集为空
 */
public abstract class kk implements Bridge {

    private ValueSet cachedValues;

    private ValueSet buildValues() {
        ValueSetBuilder builder = ValueSetBuilder.create();
        return builder.build();
    }

    /**
     * Subclass call() chains end here. An unknown code leaves the switch without effect and yields
     * null, the same as the four known codes, because all of their handlers return void.
     */
    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        switch (i) {
            case 210101:
                dq(valueSet.doubleValue(0));
                break;
            case 210102:
                dq(valueSet.doubleValue(0), valueSet.objectValue(1, String.class), valueSet.objectValue(2, String.class));
                break;
            case 210103:
                d(valueSet.doubleValue(0));
                break;
            case 210104:
                com.bytedance.sdk.openadsdk.bridge.event.ExtraBridge extraBridge = new com.bytedance.sdk.openadsdk.bridge.event.ExtraBridge(valueSet.objectValue(0, Bridge.class));
                dq(extraBridge);
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        if (cachedValues == null) {
            cachedValues = buildValues();
        }
        return cachedValues;
    }

    public abstract void dq(Double progress);

    public abstract void d(Double volume);

    public abstract void dq(com.bytedance.sdk.openadsdk.bridge.event.ExtraBridge extraBridge);

    public abstract void dq(Double progress, String isPlaying, String isBuffering);
}
