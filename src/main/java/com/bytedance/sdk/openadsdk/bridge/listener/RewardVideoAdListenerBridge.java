/*
 * Relays reward video ad events from the Bridge side to a RewardVideoAdListener. Type 124101
 * forwards the error code in slot 0 and the message in slot 1. Types 124102 and 124103 wrap the
 * Bridge in slot 0 in a fresh RewardVideoAdImpl for the load and cached callbacks. Type 124104
 * triggers the cached callback that takes no argument.
 */
package com.bytedance.sdk.openadsdk.bridge.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.proxy.ad.impl.RewardVideoAdImpl;

public class RewardVideoAdListenerBridge implements Bridge {

    private final TTAdNative.RewardVideoAdListener listener;
    private ValueSet valueSet;

    public RewardVideoAdListenerBridge(TTAdNative.RewardVideoAdListener listener) {
        this.listener = listener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUE_SET;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> valueType) {
        // All events are ignored when no listener was given.
        if (this.listener == null) {
            return null;
        }
        switch(type) {
            case 124101:
                int code = valueSet.intValue(0);
                String msg = valueSet.objectValue(1, String.class);
                this.listener.onError(code, msg);
                break;
            case 124102:
                // The Bridge in slot 0 goes to the constructor unchecked; no null test is made
                // here.
                RewardVideoAdImpl rewardVideoAdImpl = new RewardVideoAdImpl(
                        valueSet.objectValue(0, Bridge.class));
                this.listener.onRewardVideoAdLoad(rewardVideoAdImpl);
                break;
            case 124103:
                RewardVideoAdImpl rewardVideoAdImpl2 = new RewardVideoAdImpl(
                        valueSet.objectValue(0, Bridge.class));
                this.listener.onRewardVideoCached(rewardVideoAdImpl2);
                break;
            // Only the type matters here; the ValueSet is not read.
            case 124104:
                this.listener.onRewardVideoCached();
                break;
            default:
                // Unknown types are dropped, and call returns null for every type.
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }
}
