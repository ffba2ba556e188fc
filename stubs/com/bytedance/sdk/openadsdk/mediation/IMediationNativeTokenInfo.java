package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Stand-in for the ad SDK's public native-ad token type (not served by any registry).
 */
public interface IMediationNativeTokenInfo {
    void loadNativeAdByAdm(String adm, TTAdNative.FeedAdListener listener);
}
