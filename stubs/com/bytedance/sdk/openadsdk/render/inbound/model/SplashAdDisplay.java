package com.bytedance.sdk.openadsdk.render.inbound.model;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Stand-in for the ad SDK's client-side splash ad (not served by any registry): holds the ad's
 * Bridge; no member beyond the constructor is called here.
 */
public class SplashAdDisplay implements CSJSplashAd {
    private final Bridge bridge;

    public SplashAdDisplay(Bridge bridge) {
        this.bridge = bridge;
    }
}
