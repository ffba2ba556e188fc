/*
 * Translates Bridge calls into NativeExpressAdListener callbacks for express ads. Type 153101 is
 * an error, with the code in slot 0 and the message in slot 1. Type 153102 is a load, with a list
 * of ad Bridges in slot 0. Each of those Bridges is wrapped in a NativeExpressAdImpl so the
 * listener works only with TTNativeExpressAd objects.
 */
package com.bytedance.sdk.openadsdk.bridge.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.proxy.ad.impl.NativeExpressAdImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAdListenerBridge implements Bridge {

    private final TTAdNative.NativeExpressAdListener listener;
    private ValueSet valueSet;

    public NativeExpressAdListenerBridge(TTAdNative.NativeExpressAdListener listener) {
        this.listener = listener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUE_SET;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> valueType) {
        // No listener means the event is discarded without touching the ValueSet.
        if (listener == null) {
            return null;
        }
        switch (type) {
            case 153101:
                int code = valueSet.intValue(0);
                String msg = valueSet.objectValue(1, String.class);
                listener.onError(code, msg);
                break;
            case 153102:
                // Slot 0 is read as a raw List; its elements are assumed to be Bridge instances
                // when the loop iterates them.
                List<Bridge> bridgeList = valueSet.objectValue(0,List.class);
                // Null is replaced by an empty list so the loop and the listener never see null.
                if (bridgeList == null) {
                    bridgeList = new ArrayList<>(0);
                }
                List<TTNativeExpressAd> expressAdList = new ArrayList<>();
                for (Bridge bridge: bridgeList) {
                    expressAdList.add(new NativeExpressAdImpl(bridge));
                }
                listener.onNativeExpressAdLoad(expressAdList);
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
