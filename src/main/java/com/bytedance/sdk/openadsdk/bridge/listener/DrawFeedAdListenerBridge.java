/*
 * Adapts a draw-feed ad listener to the Bridge callback interface. The other side calls call with
 * an integer type and a ValueSet, and call unpacks the values and forwards them to the listener.
 * Type 172101 carries an error code in slot 0 and a message in slot 1. Type 172102 carries a list
 * of ad bridges, and each one is wrapped in a DrawFeedAdImpl before delivery.
 */
package com.bytedance.sdk.openadsdk.bridge.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.proxy.ad.impl.DrawFeedAdImpl;

import java.util.ArrayList;
import java.util.List;

public class DrawFeedAdListenerBridge implements Bridge {

    private final TTAdNative.DrawFeedAdListener listener;
    /**
     * Set once to the shared empty value set and returned by values; call reads its own ValueSet
     * parameter, never this field.
     */
    private ValueSet valueSet;

    public DrawFeedAdListenerBridge(TTAdNative.DrawFeedAdListener listener) {
        this.listener = listener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUE_SET;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> valueType) {
        // With no listener every type is dropped before anything is read from the ValueSet.
        if (listener == null) {
            return null;
        }
        switch (type) {
            case 172101:
                int code = valueSet.intValue(0);
                String msg = valueSet.objectValue(1, String.class);
                listener.onError(code, msg);
                break;
            case 172102:
                List<Bridge> bridgeList = valueSet.objectValue(0,List.class);
                // A missing list is treated as empty, so the listener receives an empty list
                // rather than null.
                if (bridgeList == null) {
                    bridgeList = new ArrayList<>(0);
                }
                List<TTDrawFeedAd> feedAdList = new ArrayList<>();
                for (Bridge bridge: bridgeList) {
                    feedAdList.add(new DrawFeedAdImpl(bridge));
                }
                listener.onDrawFeedAdLoad(feedAdList);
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
