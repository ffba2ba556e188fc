/*
 * Read-only view over a ValueSet of initialization flags. Each getter reads one fixed key: keyword
 * lists come back as raw Lists and switches as booleans, and a null set is replaced by the empty
 * value set.
 */
package com.bytedance.sdk.openadsdk.mediation.init.config;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.List;

public class MediationInitFlags {
    public final ValueSet valueSet;

    public MediationInitFlags(ValueSet valueSet) {
        if (valueSet == null) {
            valueSet = ValueSetBuilder.EMPTY_VALUE_SET;
        }
        this.valueSet = valueSet;
    }

    public List<String> getExcludedKeywords() {
        // The List is read raw, so String elements are not checked at this point.
        return valueSet.objectValue(262115, List.class);
    }

    public List<String> getIncludedKeywords() {
        return valueSet.objectValue(262114, List.class);
    }

    public boolean isSkipInit() {
        // These three flags read keys 262116–262118 directly, and the value comes from
        // booleanValue for whatever the set holds.
        return valueSet.booleanValue(262116);
    }

    public boolean isDebugMode() {
        return valueSet.booleanValue(262117);
    }

    public boolean isLogEnabled() {
        return valueSet.booleanValue(262118);
    }
}
