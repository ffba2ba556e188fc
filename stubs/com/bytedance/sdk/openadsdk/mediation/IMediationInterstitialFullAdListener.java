package com.bytedance.sdk.openadsdk.mediation;

import android.os.Bundle;

/**
 * Stand-in for the ad SDK's public interstitial full-screen ad listener (not served by any
 * registry).
 */
public interface IMediationInterstitialFullAdListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onSkippedVideo();

    void onInterstitialFullShowFail(int code, String message);

    void onVideoError();

    void onAdOpened();

    void onAdLeftApplication();

    void onRewardVerify(Bundle bundle);
}
