package com.bytedance.sdk.component.no.ox;

/**
 * Stand-in for the ad SDK's obfuscated "ugen" manager registry (not served): every key gets the one manager, as the
 * stand-in manager reads all it needs from the node.
 */
public enum d {
    INSTANCE;

    private final ox manager = new ox();

    public ox dq(String key) {
        return manager;
    }
}
