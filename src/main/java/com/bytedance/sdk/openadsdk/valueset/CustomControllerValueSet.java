/*
 * Flattens a TTCustomController's privacy switches and device identifiers into a ValueSet keyed by
 * codes in the 2621xx range. Almost every entry is a ValueGetter, so the controller's methods run
 * only when a reader calls get(), letting the controller answer with its state at that time rather
 * than when the set was built. The exception is the mediation privacy config, which is converted
 * once through MediationPrivacyConfigValueSet while the set is built, or stored as null when
 * absent. The location getter chains into LocationValueSet to produce a nested value set.
 */
package com.bytedance.sdk.openadsdk.valueset;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.convert.proto.valueset.MediationPrivacyConfigValueSet;

import java.util.Map;

public class CustomControllerValueSet {

    public static final ValueSet fromCustomController(final TTCustomController customController) {
        final ValueSetBuilder builder = ValueSetBuilder.builder();
        // A null controller produces null, which AdConfigValueSet avoids by checking for a
        // controller before calling here.
        if(customController == null) {
            return null;
        }
        // Each getter captures the final customController parameter and keeps a reference to it.
        builder.putValue(262101, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return customController.isCanUseLocation();
            }
        })
                .putValue(262102, new ValueSet.ValueGetter<ValueSet>() {
                    @Override
                    public ValueSet get() {
                        // Both the provider lookup and its conversion happen on every get(), so
                        // each call yields a newly built location set.
                        final LocationProvider location = customController.getTTLocation();
                        // When the controller returns no provider, LocationValueSet returns null,
                        // so this key then yields null.
                        return LocationValueSet.fromLocation(location);
                    }
                })
                .putValue(262103, new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return customController.alist();
                    }
                })
                .putValue(262104, new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return customController.isCanUsePhoneState();
                    }
                })
                .putValue(262105, new ValueSet.ValueGetter<String>() {
                    @Override
                    public String get() {
                        return customController.getDevImei();
                    }
                })
                .putValue(262106, new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return customController.isCanUseWifiState();
                    }
                })
                .putValue(262107, new ValueSet.ValueGetter<String>() {
                    @Override
                    public String get() {
                        return customController.getMacAddress();
                    }
                })
                .putValue(262108, new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return customController.isCanUseWriteExternal();
                    }
                })
                .putValue(262109, new ValueSet.ValueGetter<String>() {
                    @Override
                    public String get() {
                        return customController.getDevOaid();
                    }
                })
                .putValue(262110, new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return customController.isCanUseAndroidId();
                    }
                })
                .putValue(262113, customController.getMediationPrivacyConfig() != null ? MediationPrivacyConfigValueSet.fromMediationPrivacyConfig(customController.getMediationPrivacyConfig()) : null)
                .putValue(262112, new ValueSet.ValueGetter<String>() {
                    @Override
                    public String get() {
                        return customController.getAndroidId();
                    }
                })
                .putValue(262111, new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return customController.isCanUsePermissionRecordAudio();
                    }
                })

                .putValue(262119, new ValueSet.ValueGetter<Map>() {
                    @Override
                    public Map get() {
                        // The raw Map from userPrivacyConfig() is handed back as returned, with no
                        // key or value types declared.
                        return customController.userPrivacyConfig();
                    }
                });


        return builder.build();
    }
}
