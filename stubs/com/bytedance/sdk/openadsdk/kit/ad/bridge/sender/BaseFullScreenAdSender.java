package com.bytedance.sdk.openadsdk.kit.ad.bridge.sender;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Stand-in for the ad SDK's base full-screen ad sender (not served by any registry): holds the
 * peer Bridge, which may be null; no member beyond the constructor is called here.
 */
public class BaseFullScreenAdSender {
    private final Bridge bridge;

    public BaseFullScreenAdSender(Bridge bridge) {
        this.bridge = bridge;
    }
}
