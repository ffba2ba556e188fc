package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the ad SDK's caller type (not served by any registry): answers a call by int code.
 */
public interface Caller {
    <T> T call(int code, ValueSet args, Class<T> cls);
}
