/*
 * Read-only view over a ValueSet that describes one initialization target. Its fields are a name,
 * source, version, URL, token and headers, plus a timeout, and each getter reads one fixed key in
 * the 265001–265007 range. A null set is replaced by the empty value set.
 */
package com.bytedance.sdk.openadsdk.mediation.init.config;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;

public class MediationInitInfo {
    public final ValueSet valueSet;

    public MediationInitInfo(ValueSet valueSet) {
        if (valueSet == null) {
            valueSet = ValueSetBuilder.EMPTY_VALUE_SET;
        }
        this.valueSet = valueSet;
    }


    public String getName() {
        return valueSet.objectValue(265001, String.class);
    }

    public Map<String, String> getHeaders() {
        // Headers are read as a raw Map, so the String/String typing is unchecked.
        return valueSet.objectValue(265007, Map.class);
    }

    public String getUrl() {
        return valueSet.objectValue(265005, String.class);
    }

    public String getToken() {
        return valueSet.objectValue(265006, String.class);
    }

    public String getSource() {
        return valueSet.objectValue(265002, String.class);
    }

    public String getVersion() {
        return valueSet.objectValue(265003, String.class);
    }

    public int getTimeoutMs() {
        // Read with intValue, so the timeout is a plain int and not a nullable value.
        return valueSet.intValue(265004);
    }
}
