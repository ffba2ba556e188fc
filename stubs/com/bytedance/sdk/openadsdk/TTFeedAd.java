package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's public ad type of this name (not served by any registry); no member is
 * called here.
 */
public interface TTFeedAd {
}
