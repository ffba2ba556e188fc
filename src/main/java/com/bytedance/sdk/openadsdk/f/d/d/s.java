package com.bytedance.sdk.openadsdk.f.d.d;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 按调用码 222101、222102 分发到各抽象方法，自身值集为空
 */
public abstract class s implements Bridge {

    private ValueSet cachedValues;

    private ValueSet buildValues() {
        ValueSetBuilder builder = ValueSetBuilder.create();
        return builder.build();
    }

    @Override
    public ValueSet values() {
        if (cachedValues == null) {
            cachedValues = buildValues();
        }
        return cachedValues;
    }

    /**
     * Any other code leaves the switch without effect, and every code, handled or not, yields
     * null.
     */
    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        switch (i) {
            case 222101:
                dq();
                break;
            case 222102:
                d();
                break;
        }
        return null;
    }

    public abstract void dq();

    public abstract void d();
}
