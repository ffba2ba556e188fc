/*
 * Exposes an IMediationPreloadRequestInfo to the Bridge protocol as a query object. Each of the
 * codes 271044, 271045 and 271046 returns one property of the wrapped info, and the argument set
 * is never read.
 */
package com.bytedance.sdk.openadsdk.mediation.token.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.valueset.AdSlotValueSet;

public class PreloadRequestInfoBridge implements Bridge {

    private final IMediationPreloadRequestInfo info;

    private ValueSet emptyValues;

    public PreloadRequestInfoBridge(IMediationPreloadRequestInfo info) {
        this.info = info;
        emptyValues = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet values, Class<T> aClass) {
        // Without info, every query answers null.
        if (info == null) {
            return null;
        }

        switch (i) {
            case 271044:
                // The ad type comes back as an Integer; the unchecked cast to T relies on the
                // caller asking with a compatible class.
                return (T) Integer.class.cast(info.getAdType());
            case 271045:
                // Unlike the other two properties, the ad slot is converted to a ValueSet through
                // AdSlotValueSet before it crosses the bridge.
                return (T) AdSlotValueSet.fromAdSlot(info.getAdSlot());
            case 271046:
                return (T) info.getPrimeRitList();
        }
        // Unknown codes also return null.
        return null;
    }

    @Override
    public ValueSet values() {
        return emptyValues;
    }
}
