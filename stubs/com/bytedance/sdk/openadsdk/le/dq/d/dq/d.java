package com.bytedance.sdk.openadsdk.le.dq.d.dq;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Stand-in for the ad SDK's obfuscated feed video callback (code 160102) (not served by any
 * registry): holds the peer Bridge; no member beyond the constructor is called here.
 */
public class d {
    private final Bridge bridge;

    public d(Bridge bridge) {
        this.bridge = bridge;
    }
}
