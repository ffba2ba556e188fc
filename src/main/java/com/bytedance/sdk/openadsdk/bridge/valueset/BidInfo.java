/*
 * Reads bid-related fields from a ValueSet by fixed keys starting at 262101. Its Builder writes
 * the same keys for the boolean, string and size fields. getSize and getNestedInfo wrap nested
 * value sets in Dimensions and MediationInitFlags; they build a fresh wrapper per call, or return
 * null when the key holds no ValueSet. AdMaterialInfo hands out instances of this class from its
 * own key 261012.
 */
package com.bytedance.sdk.openadsdk.bridge.valueset;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.config.MediationInitFlags;

import java.util.Map;

public class BidInfo {

    public final ValueSet values;

    /**
     * Null is replaced with ValueSetBuilder.EMPTY_VALUE_SET, so the getters do not check values
     * for null.
     */
    public BidInfo(ValueSet values) {
        this.values = values == null ? ValueSetBuilder.EMPTY_VALUE_SET : values;
    }

    public boolean isBidding() {
        return values.booleanValue(262101);
    }

    /**
     * For example, a set holding a Dimensions value set under 262102 yields a Dimensions whose
     * getWidth reads 262001 from that nested set.
     */
    public Dimensions getSize() {
        ValueSet nested = values.objectValue(262102, ValueSet.class);
        return nested != null ? new Dimensions(nested) : null;
    }

    public boolean isVerified() {
        return values.booleanValue(262103);
    }

    public boolean isTested() {
        return values.booleanValue(262104);
    }

    public String getToken() {
        return values.objectValue(262105, String.class);
    }

    public boolean isClosed() {
        return values.booleanValue(262106);
    }

    public String getNetworkName() {
        return values.objectValue(262107, String.class);
    }

    public boolean isPaused() {
        return values.booleanValue(262108);
    }

    public String getCurrency() {
        return values.objectValue(262109, String.class);
    }

    public boolean isReady() {
        return values.booleanValue(262110);
    }

    public boolean isCached() {
        return values.booleanValue(262111);
    }

    public String getPayload() {
        return values.objectValue(262112, String.class);
    }

    public MediationInitFlags getNestedInfo() {
        ValueSet nested = values.objectValue(262113, ValueSet.class);
        return nested != null ? new MediationInitFlags(nested) : null;
    }

    /**
     * The raw Map.class result is assigned by unchecked conversion, so entry types are not
     * checked.
     */
    public Map<String, Object> getAttributes() {
        return values.objectValue(262119, Map.class);
    }

    /**
     * Each setter writes the key its getter reads and returns this for chaining. build() wraps
     * values.build() in a new BidInfo through the constructor's null fallback.
     */
    public static class Builder {
        private final ValueSetBuilder values;

        public Builder() {
            values = ValueSetBuilder.create();
        }

        public Builder setBidding(boolean isBidding) {
            values.put(262101, isBidding);
            return this;
        }

        /**
         * Stores the size's value set, which getSize reads back.
         */
        public Builder setSize(Dimensions size) {
            // A null size stores null under 262102 instead of leaving the key unset; getSize
            // returns null whenever objectValue yields no ValueSet for that key.
            values.put(262102, size != null ? size.values : null);
            return this;
        }

        public Builder setVerified(boolean verified) {
            values.put(262103, verified);
            return this;
        }

        public Builder setTested(boolean isTested) {
            values.put(262104, isTested);
            return this;
        }

        public Builder setToken(String token) {
            values.put(262105, token);
            return this;
        }

        public Builder setClosed(boolean isClosed) {
            values.put(262106, isClosed);
            return this;
        }

        public Builder setNetworkName(String networkName) {
            values.put(262107, networkName);
            return this;
        }

        public Builder setPaused(boolean isPaused) {
            values.put(262108, isPaused);
            return this;
        }

        public Builder setCurrency(String currency) {
            values.put(262109, currency);
            return this;
        }

        public Builder setReady(boolean isReady) {
            values.put(262110, isReady);
            return this;
        }

        public Builder setCached(boolean isCached) {
            values.put(262111, isCached);
            return this;
        }


        public Builder setPayload(String payload) {
            values.put(262112, payload);
            return this;
        }

        public BidInfo build() {
            return new BidInfo(values.build());
        }
    }
}
