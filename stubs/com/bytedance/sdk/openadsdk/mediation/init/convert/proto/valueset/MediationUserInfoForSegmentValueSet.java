package com.bytedance.sdk.openadsdk.mediation.init.convert.proto.valueset;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

/**
 * Stand-in for the ad SDK's user-info converter (not served by any registry): writes a
 * MediationConfigUserInfoForSegment under the 2650xx keys that MediationInitInfo reads.
 */
public class MediationUserInfoForSegmentValueSet {

    public static final ValueSet fromUserInfoForSegment(MediationConfigUserInfoForSegment info) {
        if (info == null) {
            return null;
        }
        return ValueSetBuilder.create()
                .putString(265001, info.getName())
                .putString(265002, info.getSource())
                .putString(265003, info.getVersion())
                .putInt(265004, info.getTimeoutMs())
                .putString(265005, info.getUrl())
                .putString(265006, info.getToken())
                .putValue(265007, info.getHeaders())
                .build();
    }
}
