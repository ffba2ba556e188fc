package com.bytedance.sdk.openadsdk.le.dq.d.d;

/**
 * Stand-in for the ad SDK's obfuscated custom video of a feed ad (key 160002) (not served by any
 * registry); no member is called here.
 */
public class dq {
}
