package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's public load type (not served by any registry): how an ad is asked for.
 */
public enum TTAdLoadType {
    PRELOAD
}
