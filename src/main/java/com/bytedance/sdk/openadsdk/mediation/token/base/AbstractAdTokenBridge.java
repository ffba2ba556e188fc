/*
 * Receives a native-ad token request over the Bridge protocol and hands it to a subclass. For code
 * 270028, call reads an ad id from slot 0 and a callback bridge from slot 1, wraps the callback in
 * an ExtendedRenderListSender and passes both to loadNativeAdToken. values exposes a value set
 * that is built lazily.
 */
package com.bytedance.sdk.openadsdk.mediation.token.base;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.loader.api.outbound.listener.ExtendedRenderListSender;

/**
 * 原生广告token类
 */
public abstract class AbstractAdTokenBridge implements Bridge {

    /**
     * Built on the first values() call and returned again on every later call.
     */
    private ValueSet cachedValues;

    @Override
    public <T> T call(int type, ValueSet args, Class<T> tClass) {
        // Any code other than 270028 is ignored, and call returns null for every code.
        switch (type) {
            case 270028:
                String adid = args.objectValue(0, String.class);
                Bridge callback = args.objectValue(1, Bridge.class);
                loadNativeAdToken(adid, new ExtendedRenderListSender(callback));
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return cachedValues != null ? cachedValues : (cachedValues = buildValues());
    }

    private ValueSet buildValues() {
        // The builder gets no entries before build, so the cached set carries no values of its
        // own.
        return ValueSetBuilder.instance().build();
    }

    /**
     * Implemented by subclasses; reportSender wraps the callback bridge read from argument slot 1.
     */
    public abstract void loadNativeAdToken(String adId, final ExtendedRenderListSender reportSender);

}
