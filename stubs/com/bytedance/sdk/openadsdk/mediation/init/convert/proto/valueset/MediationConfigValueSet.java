package com.bytedance.sdk.openadsdk.mediation.init.convert.proto.valueset;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/**
 * Stand-in for the ad SDK's mediation config converter (not served by any registry): writes a
 * MediationConfig under the 2641xx keys that MediationNetworkConfig reads.
 */
public class MediationConfigValueSet {

    public static final ValueSet fromMediationConfig(MediationConfig config) {
        if (config == null) {
            return null;
        }
        return ValueSetBuilder.create()
                .putString(264101, config.getNetworkName())
                .putBoolean(264102, config.isCacheEnabled())
                .putValue(264103, MediationUserInfoForSegmentValueSet.fromUserInfoForSegment(
                        config.getUserInfoForSegment()))
                .putValue(264104, config.getExtras())
                .putBoolean(264105, config.isSplashEnabled())
                .putValue(264106, config.getExtraJson())
                .putString(264107, config.getAdUnitId())
                .putBoolean(264108, config.isVideoEnabled())
                .putBoolean(264109, config.isTrackingAllowed())
                .putBoolean(264110, config.isBiddingEnabled())
                .putString(264111, config.getSlotId())
                .build();
    }
}
