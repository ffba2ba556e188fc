package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the ad SDK's event listener type (not served by any registry).
 */
public interface EventListener {
    void onEvent(int eventType, ValueSet values);
}
