package com.bytedance.sdk.openadsdk.f.d.d;

/**
 * Stand-in for the ad SDK's obfuscated personalization prompt (key 243002) (not served by any
 * registry); no member is called here.
 */
public class mn {
}
