/*
 * Receives a draw-ad token request over the Bridge protocol and hands it to a subclass. For code
 * 270031, call reads an ad id from slot 0 and a callback bridge from slot 1, wraps the callback in
 * an ImageRenderListSender and passes both to loadDrawAdToken. values exposes a value set that is
 * built lazily.
 */
package com.bytedance.sdk.openadsdk.mediation.token.base;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.loader.api.outbound.listener.ImageRenderListSender;

/**
 * Draw广告token类
 */
public abstract class AbstractDrawAdTokenBridge implements Bridge {

    /**
     * Built on the first values() call and returned again on every later call.
     */
    private ValueSet cachedValues;

    @Override
    public <T> T call(int type, ValueSet args, Class<T> tClass) {
        // Any code other than 270031 is ignored, and call returns null for every code.
        switch (type) {
            case 270031:
                String adid = args.objectValue(0, String.class);
                Bridge callback = args.objectValue(1, Bridge.class);
                loadDrawAdToken(adid, new ImageRenderListSender(callback));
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
        return ValueSetBuilder.instance().build();
    }

    /**
     * Implemented by subclasses; reportSender wraps the callback bridge taken from argument slot
     * 1.
     */
    public abstract void loadDrawAdToken(String adId, final ImageRenderListSender reportSender);

}
