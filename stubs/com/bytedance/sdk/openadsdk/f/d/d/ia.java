package com.bytedance.sdk.openadsdk.f.d.d;

/**
 * Stand-in for the ad SDK's obfuscated dislike dialog (codes 140101/140102) (not served by any
 * registry); no member is called here.
 */
public class ia {
}
