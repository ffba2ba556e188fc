/*
 * Read-only view over a ValueSet holding one network's mediation settings. Getters read fixed keys
 * in the 264101–264111 range as booleans, strings, a JSONObject or a raw Map. One key holds a
 * nested value set that is wrapped as a MediationInitInfo on demand. A null set is replaced by the
 * empty value set.
 */
package com.bytedance.sdk.openadsdk.mediation.init.config;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;

import org.json.JSONObject;

public class MediationNetworkConfig {

    public final ValueSet valueSet;

    public MediationNetworkConfig(ValueSet valueSet) {
        if (valueSet == null) {
            valueSet = ValueSetBuilder.EMPTY_VALUE_SET;
        }
        this.valueSet = valueSet;
    }

    public boolean isCacheEnabled() {
        return valueSet.booleanValue(264102);
    }

    public String getNetworkName() {
        return valueSet.objectValue(264101, String.class);
    }

    public boolean isVideoEnabled() {
        return valueSet.booleanValue(264108);
    }

    public JSONObject getExtraJson() {
        // Read from the set as an org.json JSONObject, with no parsing step here.
        return valueSet.objectValue(264106, JSONObject.class);
    }

    public boolean isTrackingAllowed() {
        return valueSet.booleanValue(264109);
    }

    public String getAdUnitId() {
        return valueSet.objectValue(264107, String.class);
    }

    public String getSlotId() {
        return valueSet.objectValue(264111, String.class);
    }

    public boolean isBiddingEnabled() {
        return valueSet.booleanValue(264110);
    }

    public MediationInitInfo getNestedConfig() {
        // The nested entry is stored as a ValueSet and wrapped fresh on each call. When the key
        // holds nothing, the method returns null instead of wrapping, because MediationInitInfo
        // would otherwise substitute an empty set.
        ValueSet values = valueSet.objectValue(264103, ValueSet.class);
        return values != null ? new MediationInitInfo(values) : null;
    }

    public Map<String, Object> getExtras() {
        // Extras are read as a raw Map, so the String/Object typing is not checked.
        return valueSet.objectValue(264104, Map.class);
    }

    public boolean isSplashEnabled() {
        return valueSet.booleanValue(264105);
    }
}
