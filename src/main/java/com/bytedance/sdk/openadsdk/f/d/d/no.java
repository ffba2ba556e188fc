package com.bytedance.sdk.openadsdk.f.d.d;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 在父类值集上追加 160001~160004，并处理调用码 160101、160102
 */
public abstract class no extends q implements Bridge {
    
    private ValueSet cachedValues;

    /**
     * Building from super.values() keeps the keys contributed by q and kk. 160001 reads dq(),
     * boxed as Double; 160002 reads d(); 160003 and 160004 read ox() and p(), both boxed as
     * Integer.
     */
    private ValueSet buildValues() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.from(super.values());
        valueSetBuilder.put(160001, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Double dq() {
                return no.this.dq();
            }
        });
        valueSetBuilder.put(160002, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public com.bytedance.sdk.openadsdk.le.dq.d.d.dq dq() {
                return no.this.d();
            }
        });

        valueSetBuilder.put(160003, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Integer dq() {
                return no.this.ox();
            }
        });

        valueSetBuilder.put(160004, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Integer dq() {
                return no.this.p();
            }
        });
        return valueSetBuilder.build();
    }

    /**
     * Handled codes are not consumed: after dispatch the code still reaches q and kk, whose
     * switches do not match 1601xx, so the result is null.
     */
    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        switch (i) {
            case 160101:
                com.bytedance.sdk.openadsdk.le.dq.d.dq.dq frameListener = new com.bytedance.sdk.openadsdk.le.dq.d.dq.dq(valueSet.objectValue(0, Bridge.class));
                dq(frameListener);
                break;
            case 160102:
                com.bytedance.sdk.openadsdk.le.dq.d.dq.d frameCallback = new com.bytedance.sdk.openadsdk.le.dq.d.dq.d(valueSet.objectValue(0, Bridge.class));
                dq(frameCallback);
                break;
        }
        return super.call(i, valueSet, cls);
    }

    @Override
    public ValueSet values() {
        if (cachedValues == null) {
            cachedValues = buildValues();
        }
        return cachedValues;
    }

    public abstract double dq();

    public abstract com.bytedance.sdk.openadsdk.le.dq.d.d.dq d();

    public abstract void dq(com.bytedance.sdk.openadsdk.le.dq.d.dq.d frameCallBack);

     public abstract void dq(com.bytedance.sdk.openadsdk.le.dq.d.dq.dq frameListener);

    public abstract int ox();

    public abstract int p();
}
