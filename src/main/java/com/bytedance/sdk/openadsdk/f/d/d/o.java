package com.bytedance.sdk.openadsdk.f.d.d;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.graphics.Bitmap;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 沿用父类值集，并处理调用码 170101~170103
 */
public abstract class o extends no implements Bridge {
    private ValueSet cachedValues;

    private ValueSet buildValues() {
        ValueSetBuilder builder = ValueSetBuilder.from(super.values());
        return builder.build();
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        switch (i) {
            case 170101:
                dq(valueSet.booleanValue(0));
                break;
            case 170102:
                // 170102 reads a Bitmap from index 0 and an int image type from index 1, while
                // 170103 instead wraps the Bridge at index 0 into an image callback object.
                Bitmap bitmap = valueSet.objectValue(0, Bitmap.class);
                int imgType = valueSet.intValue(1);
                dq(bitmap, imgType);
                break;
            case 170103:
                com.bytedance.sdk.openadsdk.i.dq.d.dq.dq imageCallback = new com.bytedance.sdk.openadsdk.i.dq.d.dq.dq(valueSet.objectValue(0, Bridge.class));
                dq(imageCallback);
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

    public abstract void dq(boolean visible);

    public abstract void dq(Bitmap bitmap, int imgType);

    public abstract void dq(com.bytedance.sdk.openadsdk.i.dq.d.dq.dq imageCallBack);
}
