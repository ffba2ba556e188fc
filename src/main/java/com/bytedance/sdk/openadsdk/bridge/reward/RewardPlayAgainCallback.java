/*
 * Turns each play-again condition callback into a bridge call with code 123101 and the Bundle in
 * slot 0, the shape BundleBridge.call unpacks.
 */
package com.bytedance.sdk.openadsdk.bridge.reward;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardPlayAgainCallback implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {

    private final Bridge bridge;

    public RewardPlayAgainCallback(Bridge callback) {
        // A null callback is swapped for ValueSetBuilder.EMPTY, so onConditionReturn never calls
        // through null.
        this.bridge = (callback != null ? callback : ValueSetBuilder.EMPTY);
    }

    @Override
    public void onConditionReturn(Bundle data) {
        final ValueSetBuilder builder = ValueSetBuilder.withSize(1);
        builder.putValue(0, data);
        bridge.call(123101, builder.build(), Void.class);
    }
}
