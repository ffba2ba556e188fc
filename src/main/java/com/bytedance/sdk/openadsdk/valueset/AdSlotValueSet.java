/*
 * Flattens an AdSlot into a ValueSet keyed by integer codes, mostly in the 260xxx range, for
 * handing an ad request across the bridge. Strings, ints, booleans and plain objects are copied
 * when fromAdSlot runs. The reward name, reward amount and icon-style flag are instead wrapped in
 * ValueGetter objects whose get() asks the AdSlot at that moment. The mediation ad slot is stored
 * as its own object rather than converted into a nested value set.
 */
package com.bytedance.sdk.openadsdk.valueset;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;

public class AdSlotValueSet {

    public static final ValueSet fromAdSlot(AdSlot adSlot) {
        final ValueSetBuilder builder = ValueSetBuilder.builder();
        // A null slot returns null rather than an empty set.
        if(adSlot == null) {
            return null;
        }
        // Each put returns the builder, so the whole slot is written in one chained expression
        // before build() is called.
        builder.putString(260001, adSlot.getAdId())
                .putString(260002, adSlot.getCreativeId())
                .putString(260003, adSlot.getExt())
                .putString(260004, adSlot.getCodeId())
                .putBoolean(260005, adSlot.isAutoPlay())
                .putInt(260006, adSlot.getImgAcceptedWidth())
                .putInt(260007, adSlot.getImgAcceptedHeight())
                .putIntValue(260008, adSlot.getExpressViewAcceptedWidth())
                .putIntValue(260009, adSlot.getExpressViewAcceptedHeight())
                .putBoolean(260010, adSlot.isSupportDeepLink())
                .putBoolean(260011, adSlot.isSupportRenderConrol())
                .putInt(2600012, adSlot.getAdCount())
                .putString(260013, adSlot.getMediaExtra())
                .putString(260014, adSlot.getUserID())
                .putInt(260015, adSlot.getOrientation())
                .putInt(260016, adSlot.getNativeAdType())
                .putValue(260017, adSlot.getExternalABVid())
                .putInt(260018, adSlot.getAdloadSeq())
                .putString(260019, adSlot.getPrimeRit())
                .putInt(260020, adSlot.getAdType())
                .putString(260021, adSlot.getBidAdm())
                .putString(260022, adSlot.getUserData())
                .putValue(260023, adSlot.getAdLoadType())
                .putValue(260024, new ValueSet.ValueGetter<String>() {
                    // Deferred read: adSlot.getRewardName() runs only when this getter's get() is
                    // called, and the two getters below work the same way.
                    @Override
                    public String get() {
                        return adSlot.getRewardName();
                    }
                })
                .putValue(260025, new ValueSet.ValueGetter<Integer>() {
                    @Override
                    public Integer get() {
                        return adSlot.getRewardAmount();
                    }
                })
                .putValue(260026, new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return adSlot.isSupportIconStyle();
                    }
                })
                .putValue(8260028, adSlot.getMediationAdSlot())
        ;

        return builder.build();
    }

}
