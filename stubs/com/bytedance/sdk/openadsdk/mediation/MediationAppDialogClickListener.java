package com.bytedance.sdk.openadsdk.mediation;

/**
 * Stand-in for the ad SDK's public open/install-app dialog listener (not served by any registry).
 */
public interface MediationAppDialogClickListener {
    void onButtonClick(int which);
}
