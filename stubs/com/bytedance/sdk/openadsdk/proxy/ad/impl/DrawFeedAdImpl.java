package com.bytedance.sdk.openadsdk.proxy.ad.impl;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

/**
 * Stand-in for the ad SDK's client-side TTDrawFeedAd proxy (not served by any registry): holds the
 * ad's Bridge; no member beyond the constructor is called here.
 */
public class DrawFeedAdImpl implements TTDrawFeedAd {
    private final Bridge bridge;

    public DrawFeedAdImpl(Bridge bridge) {
        this.bridge = bridge;
    }
}
