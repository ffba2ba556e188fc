package com.bytedance.sdk.openadsdk.f.d.d;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;

/**
 * 值集 250001~250008 取自各抽象方法的返回值
 */
public abstract class ox implements Bridge {
    /**
     * Cached result of buildValues(), filled on the first values() call.
     */
    private ValueSet cachedValues;

    /**
     * Entries are put in a different order from their keys, and the pairing does not follow the
     * method names: 250001 dq(), 250002 d(), 250003 ox(), 250004 p(), 250005 iw(), 250006 s(),
     * 250007 mn(), 250008 ia().
     */
    private ValueSet buildValues() {
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.put(250001, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public String dq() {
                return ox.this.dq();
            }
        });

        builder.put(250002, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public String dq() {
                return ox.this.d();
            }
        });

        builder.put(250003, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public String dq() {
                return ox.this.ox();
            }
        });

        builder.put(250004, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public String dq() {
                return ox.this.p();
            }
        });
        builder.put(250006, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Map<String, String> dq() {
                return ox.this.s();
            }
        });
        builder.put(250005, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public String dq() {
                return ox.this.iw();
            }
        });
        builder.put(250007, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public String dq() {
                return ox.this.mn();
            }
        });
        // In this getter the typed helper is declared before get(); the order of members inside an
        // anonymous class has no effect on behavior.
        builder.put(250008, new ValueSet.ValueGetter() {
            public String dq() {
                return ox.this.ia();
            }

            @Override
            public Object get() {
                return dq();
            }
        });
        return builder.build();
    }

    /**
     * The null check makes the first caller build the set, and later calls return that same
     * object, so the getters registered in buildValues() are created once per instance.
     */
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

    public abstract String dq();

    public abstract String d();

    public abstract String ia();

    public abstract String iw();

    public abstract String mn();

    public abstract String ox();

    public abstract String p();

    public abstract Map<String, String> s();
}
