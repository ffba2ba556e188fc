package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Stand-in for the ad SDK's public draw-ad token type (not served by any registry).
 */
public interface IMediationDrawTokenInfo {
    void loadDrawAdByAdm(String adm, TTAdNative.DrawFeedAdListener listener);
}
