package com.bytedance.sdk.openadsdk.mediation.ad.custom.bridge.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Stand-in for the ad SDK's mediation slot wrapper (not served by any registry): holds the slot's
 * Bridge; no member beyond the constructor is called here.
 */
public class AdSlotBridge {
    private final Bridge bridge;

    public AdSlotBridge(Bridge bridge) {
        this.bridge = bridge;
    }
}
