package com.bytedance.sdk.openadsdk.bridge.render;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Stand-in for the ad SDK's own bridge of an ad report (not served by any registry): the senders
 * hand it to the receiving side, which reads it as a Bridge.
 */
public interface AdReportData extends Bridge {
}
