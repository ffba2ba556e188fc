package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

/**
 * Stand-in for the ad SDK's public reward video ad type (not served by any registry): only the
 * play-again callback.
 */
public interface TTRewardVideoAd {

    interface RewardAdPlayAgainController {

        interface Callback {
            void onConditionReturn(Bundle data);
        }
    }
}
