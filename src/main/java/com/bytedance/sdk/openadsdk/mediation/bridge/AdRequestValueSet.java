/*
 * Carries ad request parameters as a ValueSet. The constructor hands the set to AdLoadParams and
 * also keeps it for direct reads of the media id and the state bridge. buildValueSetWithId goes
 * the other way, copying an AdLoadParams object's getters into a fresh ValueSet under fixed keys.
 * withPlacementId starts from an existing set and adds the media id. The media id key is shared by
 * the writers and getMediaId, so all three must change together.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.valueset.AdLoadParams;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.lang.reflect.Field;

public class AdRequestValueSet extends AdLoadParams {

    private final ValueSet valueSet;

    public AdRequestValueSet(ValueSet valueSet) {
        super(valueSet);
        // The super constructor receives the original argument, possibly null, while this field
        // substitutes EMPTY_VALUE_SET for null.
        this.valueSet = valueSet == null ? ValueSetBuilder.EMPTY_VALUE_SET : valueSet;
    }

    // Reads the state bridge from its current key, falling back to the older key.
    private static Bridge extractBridge(ValueSet valueSet) {
        Bridge bridge = null;
        if (valueSet != null) {
            bridge = valueSet.objectValue(8260028, Bridge.class);
            if (bridge == null) {
                // Only the older-key read is guarded; if it throws, the method returns null
                // instead of propagating.
                try {
                    bridge = valueSet.objectValue(260026, Bridge.class);
                } catch (Throwable ignored) {
                }
            }
        }
        return bridge;
    }

    public String getMediaId() {
        return valueSet == null ? null : valueSet.objectValue(8260029, String.class);
    }

    public ValueSet getValueSet() {
        return valueSet;
    }

    public AdStateBridge toAdStateBridge() {
        Bridge bridge = extractBridge(this.valueSet);
        // Returns null when neither key holds a bridge, so callers must check before use.
        return bridge != null ? new AdStateBridge(bridge) : null;
    }

    public static final ValueSet buildValueSet(AdLoadParams params) {
        return buildValueSetWithId(params, null);
    }

    public static final ValueSet buildValueSetWithId(AdLoadParams params, String mediaId) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (params == null) {
            // Null params give an empty ValueSet, never null.
            return builder.build();
        }
        builder.put(260001, params.getPosId());
        builder.put(260002, params.getSubtitle());
        builder.put(260003, params.getImageUrl());
        builder.put(260004, params.getMainTitle());
        builder.putBoolean(260005, params.isAutoPlay());
        builder.putValue(260006, params.getKeepTime());
        builder.putValue(260007, params.getOrientation());
        // Keep time and orientation, and below them notice ratio and icon scale, are each written
        // twice, under a 2600xx key and a small key, so readers of either key find the same value.
        builder.putValue(7, params.getKeepTime());
        builder.putValue(8, params.getOrientation());
        builder.putFloat(260008, params.getNoticeRatio());
        builder.putFloat(260009, params.getIconScale());
        builder.putFloat(10, params.getNoticeRatio());
        builder.putFloat(9, params.getIconScale());
        builder.putBoolean(260010, params.isMute());
        builder.putBoolean(260011, params.isQuickClose());
        builder.putValue(2600012, params.getJoinType());
        builder.put(260013, params.getFilePath());
        builder.put(260014, params.getFallbackUrl());
        builder.putValue(260015, params.getCountdown());
        builder.putValue(260016, params.getGravity());
        builder.putObject(260017, params.getSizes());
        builder.putValue(260018, params.getIndex());
        builder.put(260019, params.getLevel());
        builder.putValue(260020, params.getKind());
        builder.put(260021, params.getWebPath());
        builder.put(260022, params.getEventTag());
        builder.putObject(260023, params.getLoadType());
        ValueSet legacyValueSet = null;

        // Looks for a ValueSet held in one of the params object's own fields.
        try {
            // getDeclaredFields sees only the runtime class's own fields, not inherited ones; if
            // several fields hold a ValueSet, the last one returned wins.
            Field[] fields = params.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.get(params) instanceof ValueSet) {
                    legacyValueSet = (ValueSet) field.get(params);
                }
                // Accessibility is reset after each field. An exception ends the scan, but any
                // ValueSet found before it is kept.
                field.setAccessible(false);
            }
        } catch (Exception ignored) {
        }

        if (legacyValueSet != null) {
            // The bridge passes through extractBridge, so one found under the older key is written
            // back under the current key.
            builder.putObject(8260028, extractBridge(legacyValueSet));
            builder.putObject(260027, legacyValueSet.objectValue(260027, IMediationAdSlot.class));
        }
        builder.put(260024, params.getHostName());
        builder.putValue(260025, params.getJumpType());
        builder.putFloat(260008, params.getNoticeRatio());
        // A null or empty mediaId leaves the key unset rather than storing an empty value.
        if (!TextUtils.isEmpty(mediaId)) {
            builder.put(8260029, mediaId);
        }
        return builder.build();
    }

    public static ValueSet withPlacementId(ValueSet valueSet, String mediaId) {
        // Unlike buildValueSetWithId, this writes mediaId even when it is null or empty.
        ValueSetBuilder builder = ValueSetBuilder.from(valueSet);
        // The id goes under 8260029, where buildValueSetWithId writes it and getMediaId reads it.
        builder.put(8260029, mediaId);
        return builder.build();
    }
}
