/*
 * Exposes ad material fields read from a ValueSet by fixed keys in the 261001 to 261018 range, and
 * offers no builder. Two keys hold nested value sets, which are wrapped in BidInfo or
 * MediationNetworkConfig on each read.
 */
package com.bytedance.sdk.openadsdk.bridge.valueset;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.config.MediationNetworkConfig;

import java.util.Map;

public class AdMaterialInfo {

    public final ValueSet values;

    /**
     * A null set is replaced with ValueSetBuilder.EMPTY_VALUE_SET, so the getters need no null
     * check.
     */
    public AdMaterialInfo(ValueSet values) {
        this.values = values == null ? ValueSetBuilder.EMPTY_VALUE_SET : values;
    }

    public String getTitle() {
        return values.objectValue(261001, String.class);
    }

    public String getSubtitleText() {
        return values.objectValue(261002, String.class);
    }

    public String getAction() {
        return values.objectValue(261005, String.class);
    }

    public boolean isEnabled() {
        return values.booleanValue(261003);
    }

    public String getUrl() {
        return values.objectValue(261004, String.class);
    }

    public int getTypeCode() {
        return values.intValue(261006);
    }

    public boolean isSilent() {
        return values.booleanValue(261007);
    }

    public int[] getSizes() {
        return values.objectValue(261009, int[].class);
    }

    public boolean isDeepLink() {
        return values.booleanValue(261008);
    }

    /**
     * Returns null when key 261012 holds no ValueSet. Otherwise it returns a new BidInfo over that
     * set on every call, whose getters then read keys from 262101 up.
     */
    public BidInfo getNestedInfo() {
        ValueSet nested = values.objectValue(261012, ValueSet.class);
        return nested != null ? new BidInfo(nested) : null;
    }

    public boolean isVisible() {
        return values.booleanValue(261011);
    }

    public int getLevelCode() {
        return values.intValue(261013);
    }

    public int getBrand() {
        return values.intValue(261014);
    }

    public boolean isSkippable() {
        return values.booleanValue(261017);
    }

    public MediationNetworkConfig getCreativeInfo() {
        ValueSet nested = values.objectValue(261016, ValueSet.class);
        return nested != null ? new MediationNetworkConfig(nested) : null;
    }

    /**
     * The raw Map.class lookup is assigned to Map<String, Object> by unchecked conversion, so key
     * and value types are not checked here.
     */
    public Map<String, Object> getExtras() {
        return values.objectValue(261018, Map.class);
    }
    
}
