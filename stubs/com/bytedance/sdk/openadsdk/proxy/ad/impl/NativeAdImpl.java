package com.bytedance.sdk.openadsdk.proxy.ad.impl;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * Stand-in for the ad SDK's client-side TTNativeAd proxy (not served by any registry): holds the
 * ad's Bridge; no member beyond the constructor is called here.
 */
public class NativeAdImpl implements TTNativeAd {
    private final Bridge bridge;

    public NativeAdImpl(Bridge bridge) {
        this.bridge = bridge;
    }
}
