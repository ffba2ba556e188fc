package com.bytedance.sdk.openadsdk.bridge;

import com.bykv.vk.openvk.api.proto.Caller;

/**
 * Stand-in for the ad SDK's caller registry (not served by any registry): the host that loads the
 * plugin hands one in through AppBridgeProvider.setSender.
 */
public interface AppBridgeSender {
    Caller getCaller(int id);
}
