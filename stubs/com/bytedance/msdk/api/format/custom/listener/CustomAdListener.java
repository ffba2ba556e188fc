package com.bytedance.msdk.api.format.custom.listener;

/**
 * Stand-in for the mediation SDK's custom ad listener (not served by any registry).
 */
public interface CustomAdListener {
    void onAdShow(Object info);

    void onAdClick(Object info);

    void onAdDismiss();
}
