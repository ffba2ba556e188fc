/*
 * Holds a width and height as doubles under keys 262001 and 262002 of a ValueSet. Its Builder
 * writes those keys and wraps the built set. BidInfo keeps this set under its own key 262102.
 */
package com.bytedance.sdk.openadsdk.bridge.valueset;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class Dimensions {

    public final ValueSet values;

    public Dimensions(ValueSet values) {
        // Null becomes ValueSetBuilder.EMPTY_VALUE_SET, so getWidth and getHeight skip a null
        // check.
        this.values = values == null ? ValueSetBuilder.EMPTY_VALUE_SET : values;
    }

    public double getWidth() {
        return values.doubleValue(262001);
    }

    public double getHeight() {
        return values.doubleValue(262002);
    }

    public static class Builder {
        private final ValueSetBuilder values;

        public Builder() {
            values = ValueSetBuilder.create();
        }

        public Builder setWidth(double width) {
            values.put(262001, width);
            return this;
        }

        public Builder setHeight(double height) {
            values.put(262002, height);
            return this;
        }

        public Dimensions build() {
            return new Dimensions(values.build());
        }
    }
}
