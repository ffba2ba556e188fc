package com.bytedance.sdk.openadsdk.mediation.init.convert.proto.valueset;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

/**
 * Stand-in for the ad SDK's mediation privacy converter (not served by any registry): writes a
 * MediationPrivacyConfig under the 262114-262118 keys that MediationInitFlags reads.
 */
public class MediationPrivacyConfigValueSet {

    public static final ValueSet fromMediationPrivacyConfig(MediationPrivacyConfig config) {
        if (config == null) {
            return null;
        }
        return ValueSetBuilder.create()
                .putValue(262114, config.getIncludedKeywords())
                .putValue(262115, config.getExcludedKeywords())
                .putBoolean(262116, config.isSkipInit())
                .putBoolean(262117, config.isDebugMode())
                .putBoolean(262118, config.isLogEnabled())
                .build();
    }
}
