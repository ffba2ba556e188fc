/*
 * Delivers native ad load outcomes from a Bridge caller to a NativeAdListener. Type 143101 passes
 * the int error code in slot 0 and the String message in slot 1 to onError. Type 143102 reads a
 * list of ad Bridges from slot 0, wraps each one in a NativeAdImpl, and hands the new list to
 * onNativeAdLoad.
 */
package com.bytedance.sdk.openadsdk.bridge.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.proxy.ad.impl.NativeAdImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeAdListenerBridge implements Bridge {

    private final TTAdNative.NativeAdListener listener;
    private ValueSet valueSet;

    public NativeAdListenerBridge(TTAdNative.NativeAdListener listener) {
        this.listener = listener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUE_SET;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> valueType) {
        // Without a listener no ValueSet slot is read and null is returned.
        if (listener == null) {
            return null;
        }
        switch (type) {
            case 143101:
                int code = valueSet.intValue(0);
                String msg = valueSet.objectValue(1, String.class);
                listener.onError(code, msg);
                break;
            case 143102:
                List<Bridge> bridgeList = valueSet.objectValue(0,List.class);
                // A null slot is handled as an empty list, so onNativeAdLoad still fires with no
                // ads.
                if (bridgeList == null) {
                    bridgeList = new ArrayList<>(0);
                }
                List<TTNativeAd> feedAdList = new ArrayList<>();
                // One NativeAdImpl per bridge, in the same order; three bridges in give a
                // three-element list out.
                for (Bridge bridge: bridgeList) {
                    feedAdList.add(new NativeAdImpl(bridge));
                }
                listener.onNativeAdLoad(feedAdList);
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
