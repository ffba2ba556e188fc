package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the ad SDK's bridge protocol type (not served by any registry): a peer that takes
 * calls by int code with a ValueSet of arguments, and exposes its own values.
 */
public interface Bridge {
    <T> T call(int code, ValueSet args, Class<T> cls);

    ValueSet values();
}
