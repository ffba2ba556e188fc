package com.bytedance.sdk.openadsdk.gh.dq.d.dq;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Stand-in for the ad SDK's obfuscated dislike click callback (code 140112) (not served by any
 * registry): holds the peer Bridge; no member beyond the constructor is called here.
 */
public class dq {
    private final Bridge bridge;

    public dq(Bridge bridge) {
        this.bridge = bridge;
    }
}
