package com.bytedance.sdk.component.no.dq;

/**
 * Stand-in for the ad SDK's obfuscated "ugen" conversion result (not served): the converted event node, the key of
 * the manager that knows its linked nodes, and the step that lets the waiting event go on.
 */
public class dq_2 {

    private final com.bytedance.sdk.component.no.ox.dq node;
    private final String key;

    dq_2(com.bytedance.sdk.component.no.ox.dq node, String key) {
        this.node = node;
        this.key = key;
    }

    public com.bytedance.sdk.component.no.ox.dq mn() {
        return node;
    }

    public String p() {
        return key;
    }

    public void dq(com.bytedance.sdk.component.no.p.d next) {
        next.dq();
    }
}
