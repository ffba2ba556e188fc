// Stand-in for the ad network behind AdService (the ad SDK, not served by any reachable registry):
// it shows no ad, reports "no ad" or "finished", and never grants a reward or an unlock.
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.brarefen.basecore.config.AdConfigManager.StringConfig;

public class AdServiceImpl implements AdService {

    private static final String NO_AD = "no ad";

    @Override
    public void loadBanner(Activity activity, FrameLayout container) {
        // no ad to load: the container stays empty
    }

    @Override
    public void showBanner(Activity activity, FrameLayout container) {
        container.removeAllViews();
    }

    @Override
    public void checkUnlock(Context context, Boolean isUnlock, StringConfig unlockTips, SuccessListener onSuccess) {
        if (Boolean.TRUE.equals(isUnlock)) {
            onSuccess.onSuccess();
        } else {
            onSuccess.onFail(NO_AD);
        }
    }

    @Override
    public void showFeedAd(Activity activity, FrameLayout container, AdCallback adCallback) {
        container.removeAllViews();
        adCallback.onFinish();
    }

    @Override
    public boolean isRewardReady(Context context) {
        return false;
    }

    @Override
    public void showRewardAd(Activity activity, RewardAdListener listener) {
        listener.onRewardVerify(false, 0, "", -1, NO_AD);
    }

    @Override
    public void showVideoAd(Activity activity, VideoAdListener listener) {
        listener.onAdClose();
    }

    @Override
    public void destroy(Activity activity) {
    }

    @Override
    public void setAdEnabled(Context context, boolean isEnabled) {
    }
}
