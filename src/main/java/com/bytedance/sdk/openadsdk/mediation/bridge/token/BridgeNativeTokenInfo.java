/*
 * Asks the peer behind a Bridge to load a native feed ad from a markup string. The markup and a
 * wrapped feed listener are sent under call code 270028, and ads come back through that listener.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.token;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.bridge.listener.FeedAdListenerBridge;
import com.bytedance.sdk.openadsdk.mediation.IMediationNativeTokenInfo;

public class BridgeNativeTokenInfo implements IMediationNativeTokenInfo {
    private final Bridge bridge;

    /**
     * A null bridge becomes the builder's empty bridge, so the call below never dereferences null.
     */
    public BridgeNativeTokenInfo(Bridge bridge) {
        if (bridge == null) {
            bridge = ValueSetBuilder.EMPTY_BRIDGE;
        }
        this.bridge = bridge;
    }

    @Override
    public void loadNativeAdByAdm(String adm, TTAdNative.FeedAdListener feedAdListener) {
        ValueSetBuilder builder = ValueSetBuilder.create(2);
        builder.putString(0, adm);
        builder.put(1, new FeedAdListenerBridge(feedAdListener));
        bridge.call(270028, builder.build(), Void.class);
    }
}
