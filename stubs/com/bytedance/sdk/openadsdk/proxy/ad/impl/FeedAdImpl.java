package com.bytedance.sdk.openadsdk.proxy.ad.impl;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * Stand-in for the ad SDK's client-side TTFeedAd proxy (not served by any registry): holds the
 * ad's Bridge; no member beyond the constructor is called here.
 */
public class FeedAdImpl implements TTFeedAd {
    private final Bridge bridge;

    public FeedAdImpl(Bridge bridge) {
        this.bridge = bridge;
    }
}
