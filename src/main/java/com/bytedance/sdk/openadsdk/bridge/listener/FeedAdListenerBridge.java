/*
 * Relays feed-ad load results from the Bridge side to a FeedAdListener. The caller passes a type
 * code and a ValueSet. Code 164101 forwards the int in slot 0 and the String in slot 1 to onError.
 * Code 164102 turns the list of Bridge objects in slot 0 into FeedAdImpl wrappers for
 * onFeedAdLoad.
 */
package com.bytedance.sdk.openadsdk.bridge.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.proxy.ad.impl.FeedAdImpl;

import java.util.ArrayList;
import java.util.List;

public class FeedAdListenerBridge implements Bridge {

    private final TTAdNative.FeedAdListener listener;
    private ValueSet valueSet;

    public FeedAdListenerBridge(TTAdNative.FeedAdListener listener) {
        this.listener = listener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUE_SET;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> valueType) {
        if (listener == null) {
            return null;
        }
        // Codes other than 164101 and 164102 are ignored, and call returns null in every case, so
        // the caller never gets a result back.
        switch (type) {
            case 164101:
                int code = valueSet.intValue(0);
                String msg = valueSet.objectValue(1, String.class);
                this.listener.onError(code, msg);
                break;
            case 164102:
                List<Bridge> bridgeList = valueSet.objectValue(0,List.class);
                // A null list becomes empty, so onFeedAdLoad is still called, with zero ads.
                if (bridgeList == null) {
                    bridgeList = new ArrayList<>(0);
                }
                List<TTFeedAd> feedAdList = new ArrayList<>();
                // Order is kept: two bridges a and b give the list [FeedAdImpl(a), FeedAdImpl(b)].
                for (Bridge bridge: bridgeList) {
                    feedAdList.add(new FeedAdImpl(bridge));
                }
                this.listener.onFeedAdLoad(feedAdList);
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
