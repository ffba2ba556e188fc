package com.bytedance.sdk.openadsdk.f.d.d;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 值集 230001~230005 取自各抽象方法的返回值
 */
public abstract class mp implements Bridge {

    /**
     * Cached result of buildValues(), filled on the first values() call.
     */
    private ValueSet cachedValues;

    /**
     * Keys pair with methods as follows: 230002 maps to dq(), 230001 to d(), 230003 to ox(),
     * 230004 to p() and 230005 to s(). The inner typed dq() helpers box the primitive results, and
     * get() then returns them as Object.
     */
    private ValueSet buildValues() {
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.put(230002, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Integer dq() {
                return mp.this.dq();
            }
        });
        builder.put(230001, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Integer dq() {
                return mp.this.d();
            }
        });
        builder.put(230003, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public String dq() {
                return mp.this.ox();
            }
        });

        builder.put(230004, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Double dq() {
                return mp.this.p();
            }
        });

        builder.put(230005, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Boolean dq() {
                return mp.this.s();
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

    public abstract int d();

    public abstract int dq();

    public abstract String ox();

    public abstract double p();

    public abstract boolean s();
}
