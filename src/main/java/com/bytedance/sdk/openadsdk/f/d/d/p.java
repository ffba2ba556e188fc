package com.bytedance.sdk.openadsdk.f.d.d;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.List;

/**
 * 值集 243001、243002 取自各抽象方法的返回值
 */
public abstract class p implements Bridge {

    /**
     * Cached result of buildValues(), filled on the first values() call.
     */
    private ValueSet cachedValues;

    /**
     * Unlike q, no and o, the builder starts empty via create() rather than from a parent set,
     * because this class extends no bridge base.
     */
    private ValueSet buildValues() {
        ValueSetBuilder builder = ValueSetBuilder.create();

        builder.put(243001, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public List<iw> dq() {
                return p.this.dq();
            }
        });
        builder.put(243002, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public mn dq() {
                return p.this.d();
            }
        });
        return builder.build();
    }

    @Override
    public ValueSet values() {
        if (cachedValues == null) {
            cachedValues = buildValues();
        }
        return cachedValues;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        return null;
    }

    public abstract List<iw> dq();

    public abstract mn d();
}
