package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for the ad SDK's public mediation slot type (not served by any registry); no member is
 * called here.
 */
public interface IMediationAdSlot {
}
