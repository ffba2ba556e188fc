package com.bytedance.sdk.openadsdk.mediation;

/**
 * Stand-in for the ad SDK's public native-ad token callback (not served by any registry).
 */
public interface IMediationNativeAdTokenCallback {
    void onAdTokenLoaded(String token, IMediationNativeTokenInfo info);

    void onAdTokenLoadedFail(int code, String message);
}
