package com.bytedance.sdk.component.no.p;

/**
 * Stand-in for the ad SDK's obfuscated "ugen" proceed step (not served): lets a waiting event go on.
 */
public interface d {
    void dq();
}
