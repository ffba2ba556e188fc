package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the ad SDK's keyed value type (not served by any registry): values by int key; a
 * missing key reads as null, 0 or false. ValueSetBuilder makes the sets.
 */
public interface ValueSet {
    <T> T objectValue(int key, Class<T> cls);

    int intValue(int key);

    boolean booleanValue(int key);

    float floatValue(int key);

    double doubleValue(int key);

    /**
     * A value that is asked for again on every read.
     */
    interface ValueGetter<T> {
        T get();
    }
}
