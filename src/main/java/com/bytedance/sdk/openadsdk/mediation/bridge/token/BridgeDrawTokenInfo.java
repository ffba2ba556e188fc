/*
 * Asks the peer behind a Bridge to load a draw ad from a markup string. The markup and a wrapped
 * listener go in a two-slot value set, and the ad comes back through that listener, not through a
 * return value.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.token;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.bridge.listener.DrawFeedAdListenerBridge;
import com.bytedance.sdk.openadsdk.mediation.IMediationDrawTokenInfo;

public class BridgeDrawTokenInfo implements IMediationDrawTokenInfo {
    private final Bridge bridge;

    /**
     * A null bridge is replaced by the builder's empty bridge, so the final field is never null.
     */
    public BridgeDrawTokenInfo(Bridge bridge) {
        if (bridge == null) {
            bridge = ValueSetBuilder.EMPTY_BRIDGE;
        }
        this.bridge = bridge;
    }


    @Override
    public void loadDrawAdByAdm(String adm, TTAdNative.DrawFeedAdListener drawFeedAdListener) {
        // Slot 0 holds the markup and slot 1 holds the listener wrapped as a bridge, so the
        // receiver can call the caller back.
        ValueSetBuilder builder = ValueSetBuilder.create(2);
        builder.putString(0, adm);
        builder.put(1, new DrawFeedAdListenerBridge(drawFeedAdListener));
        bridge.call(270031, builder.build(), Void.class);
    }
}
