/*
 * Flattens an AdConfig into a ValueSet keyed by integer codes in the 261xxx range, for passing
 * configuration across the bridge. Plain fields are copied while fromAdConfig runs, four are
 * wrapped in ValueGetter objects instead, and the custom controller and mediation config are
 * turned into nested value sets by CustomControllerValueSet and MediationConfigValueSet.
 */
package com.bytedance.sdk.openadsdk.valueset;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.init.convert.proto.valueset.MediationConfigValueSet;

import java.util.Map;

public class AdConfigValueSet {

    public static final ValueSet fromAdConfig(final AdConfig adConfig) {
        final ValueSetBuilder builder = ValueSetBuilder.builder();
        // A null config yields null instead of an empty value set, so callers must check the
        // result.
        if (adConfig == null) {
            return null;
        }
        // The custom controller and mediation config entries become nested sets only when present;
        // otherwise null is stored under their keys. The three Integer getters and the Map getter
        // call back into adConfig only when their get() runs, not while this chain executes.
        builder
                .putString(261001, adConfig.getAppId())
                .putString(261002, adConfig.getAppName())
                .putBoolean(261003, adConfig.isPaid())
                .putString(261004, adConfig.getKeywords())
                .putString(261005, adConfig.getData())
                .putInt(261006, adConfig.getTitleBarTheme())
                .putBoolean(261007, adConfig.isAllowShowNotify())
                .putBoolean(261008, adConfig.isDebug())
                .putValue(261009, adConfig.getDirectDownloadNetworkType())
                .putBoolean(261011, adConfig.isSupportMultiProcess())
                .putValue(261012, adConfig.getCustomController() != null ? CustomControllerValueSet.fromCustomController(adConfig.getCustomController()) : null)
                .putValue(261013, new ValueSet.ValueGetter<Integer>() {
                    @Override
                    public Integer get() {
                        return adConfig.getPluginUpdateConfig();
                    }
                })
                .putValue(261014, new ValueSet.ValueGetter<Integer>() {
                    @Override
                    public Integer get() {
                        return adConfig.getAgeGroup();
                    }
                })
                .putValue(261015, new ValueSet.ValueGetter<Integer>() {
                    @Override
                    public Integer get() {
                        return adConfig.getThemeStatus();
                    }
                })
                .putValue(261016, adConfig.getMediationConfig() != null ? MediationConfigValueSet.fromMediationConfig(adConfig.getMediationConfig()) : null)
                .putBoolean(261017, adConfig.isUseMediation())
                .putValue(261018, new ValueSet.ValueGetter<Map>() {
                    @Override
                    public Map get() {
                        return adConfig.getInitExtra();
                    }
                })

        ;
        return builder.build();
    }

}
