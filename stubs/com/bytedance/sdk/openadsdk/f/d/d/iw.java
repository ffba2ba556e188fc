package com.bytedance.sdk.openadsdk.f.d.d;

/**
 * Stand-in for the ad SDK's obfuscated dislike filter word (key 243001) (not served by any
 * registry); no member is called here.
 */
public class iw {
}
