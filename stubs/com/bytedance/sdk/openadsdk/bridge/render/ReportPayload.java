package com.bytedance.sdk.openadsdk.bridge.render;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Stand-in for the ad SDK's own bridge of a reward video ad (not served by any registry): the
 * senders hand it to the receiving side, which reads it as a Bridge.
 */
public interface ReportPayload extends Bridge {
}
