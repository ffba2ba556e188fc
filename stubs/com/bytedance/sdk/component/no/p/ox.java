package com.bytedance.sdk.component.no.p;

import com.bytedance.sdk.component.no.dq.dq_2;

/**
 * Stand-in for the ad SDK's obfuscated "ugen" conversion callback (not served).
 */
public interface ox {
    void dq(dq_2 invoker);
}
