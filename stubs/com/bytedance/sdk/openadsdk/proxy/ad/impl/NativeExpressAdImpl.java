package com.bytedance.sdk.openadsdk.proxy.ad.impl;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Stand-in for the ad SDK's client-side TTNativeExpressAd proxy (not served by any registry):
 * holds the ad's Bridge; no member beyond the constructor is called here.
 */
public class NativeExpressAdImpl implements TTNativeExpressAd {
    private final Bridge bridge;

    public NativeExpressAdImpl(Bridge bridge) {
        this.bridge = bridge;
    }
}
