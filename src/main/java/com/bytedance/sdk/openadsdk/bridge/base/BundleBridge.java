/*
 * Adapts the bridge call protocol to a single Bundle handler: call forwards the slot-0 Bundle of
 * code 123101 to the subclass's handleBundle, and values lazily builds one empty value set and
 * reuses it.
 */
package com.bytedance.sdk.openadsdk.bridge.base;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public abstract class BundleBridge implements Bridge {

    /**
     * Built on the first values() call and returned unchanged afterwards.
     */
    private ValueSet cachedValues;

    private ValueSet createValues() {
        final ValueSetBuilder builder = ValueSetBuilder.builder();
        return builder.build();
    }

    public abstract void handleBundle(Bundle bundle);

    @Override
    public <T> T call(int code, ValueSet args, Class<T> cl) {
        // 123101 carries the bundle in slot 0
        if(code == 123101) {
            handleBundle(args.objectValue(0, Bundle.class));
        }
        // Every code, including 123101, returns null whatever type cl asks for.
        return null;
    }

    @Override
    public ValueSet values() {
        final ValueSet cache = cachedValues;
        if(cache != null) {
            return cache;
        }
        return cachedValues = createValues();
    }
}
