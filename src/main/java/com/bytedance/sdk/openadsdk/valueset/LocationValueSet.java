/*
 * Converts a LocationProvider into a two-entry ValueSet, with latitude under 262001 and longitude
 * under 262002, both read once when fromLocation runs; a null provider yields null.
 */
package com.bytedance.sdk.openadsdk.valueset;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

public class LocationValueSet {
    public static final ValueSet fromLocation(final LocationProvider tTLocation) {
        final ValueSetBuilder builder = ValueSetBuilder.builder();
        if(tTLocation == null) {
            return null;
        }
        builder
                .putDouble(262001, tTLocation.getLatitude())
                .putDouble(262002, tTLocation.getLongitude());
        return builder.build();
    }
}
