/*
 * Adapts the generic Bridge call protocol to three abstract callbacks. call picks a callback by
 * method code and unpacks its arguments from the ValueSet by index. values builds one empty
 * ValueSet on first use and returns that same instance afterwards.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public abstract class AbstractEventBridge implements Bridge {

    private ValueSet valueSetCache;

    private ValueSet createValueSet() {
        return ValueSetBuilder.create().build();
    }

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onEvent(int code, String message);

    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> returnType) {
        // Unknown codes are ignored, and every path returns null, so callers of this bridge never
        // get a result back.
        switch (method) {
            case 268013:
                onEvent(valueSet.intValue(0), valueSet.objectValue(1, String.class));
                break;
            case 268014:
                onPause();
                break;
            case 268015:
                onDestroy();
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        if (valueSetCache != null) {
            return valueSetCache;
        } else {
            return valueSetCache = createValueSet();
        }
    }
}
