package com.bytedance.sdk.openadsdk.proxy.ad.impl;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Stand-in for the ad SDK's client-side TTFullScreenVideoAd proxy (not served by any registry):
 * holds the ad's Bridge; no member beyond the constructor is called here.
 */
public class FullScreenVideoAdImpl implements TTFullScreenVideoAd {
    private final Bridge bridge;

    public FullScreenVideoAdImpl(Bridge bridge) {
        this.bridge = bridge;
    }
}
