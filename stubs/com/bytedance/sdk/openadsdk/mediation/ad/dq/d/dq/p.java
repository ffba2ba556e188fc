package com.bytedance.sdk.openadsdk.mediation.ad.dq.d.dq;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Stand-in for the ad SDK's obfuscated ad interaction listener (code 140117) (not served by any
 * registry): holds the peer Bridge; no member beyond the constructor is called here.
 */
public class p {
    private final Bridge bridge;

    public p(Bridge bridge) {
        this.bridge = bridge;
    }
}
