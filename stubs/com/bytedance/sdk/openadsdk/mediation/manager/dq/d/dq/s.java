package com.bytedance.sdk.openadsdk.mediation.manager.dq.d.dq;

/**
 * Stand-in for the ad SDK's obfuscated mediation manager of an ad (code 140116) (not served by any
 * registry); no member is called here.
 */
public class s {
}
