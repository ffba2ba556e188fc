package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's public location type (not served by any registry).
 */
public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
