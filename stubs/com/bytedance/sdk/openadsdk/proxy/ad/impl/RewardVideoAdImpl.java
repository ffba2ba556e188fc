package com.bytedance.sdk.openadsdk.proxy.ad.impl;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Stand-in for the ad SDK's client-side TTRewardVideoAd proxy (not served by any registry): holds
 * the ad's Bridge; no member beyond the constructor is called here.
 */
public class RewardVideoAdImpl implements TTRewardVideoAd {
    private final Bridge bridge;

    public RewardVideoAdImpl(Bridge bridge) {
        this.bridge = bridge;
    }
}
