/*
 * Entry point for page ads and feature unlocking, delegating to the AdManager singleton.
 * checkAndRun looks up the page's lock setting by its fully qualified class name and lets the ad
 * service decide. On success it runs the caller's callback; on failure it offers a rewarded ad
 * through a dialog, and the callback then runs only when the reward is verified.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

import com.brarefen.basecore.ad.AdService;
import com.brarefen.basecore.config.AdConfigManager;
import com.brarefen.basecore.dialog.ConfirmDialog2;

/**
 * 页面广告与功能解锁：页面的解锁配置按 Activity 类名登记在 AdConfigManager
 */
public class BaseCoreManager {

    private static BaseCoreManager instance;

    public interface AcceptCallback {
        void onAccepted();
    }

    /**
     * Lazily created; synchronized so concurrent first calls share one instance.
     */
    public static synchronized BaseCoreManager getInstance() {
        if (instance == null) {
            instance = new BaseCoreManager();
        }
        return instance;
    }

    /**
     * 页面广告
     */
    public void attach(Activity activity) {
        // Labels the ad with the simple class name, e.g. MainActivity, not the full name that lock
        // settings use.
        AdManager.getInstance().showVideoAd(activity, activity.getClass().getSimpleName());
    }

    /**
     * 页面内的信息流广告
     */
    public void attachContainer(Activity activity, FrameLayout container) {
        AdManager.getInstance().showNativeAd(activity, container);
    }

    /**
     * 功能已解锁时执行 callback；页面被锁时弹出解锁提示，看完激励广告才执行
     */
    public void checkAndRun(Activity activity, AcceptCallback callback) {
        AdConfigManager config = AdManager.getInstance().getAdConfigManager();
        // Keyed by getName, e.g. a.b.MainActivity; a page with no entry is treated as unlocked.
        AdConfigManager.LimitConfig limit = config.getListener(activity.getClass().getName());
        // Unlocked when there is no config or its enabled flag is false; the service's answer
        // still decides whether the callback runs.
        boolean isUnlock = limit == null || !limit.enabled;
        AdService adService = AdManager.getInstance().getAdService();
        adService.checkUnlock(activity, isUnlock, config.getTexts(), new AdService.SuccessListener() {
            @Override
            public void onSuccess() {
                callback.onAccepted();
            }

            @Override
            public void onFail(String reason) {
                // A service failure offers the rewarded ad instead of running the callback.
                showLockedDialog(activity, config.getTexts(), callback);
            }
        });
    }

    private void showLockedDialog(Activity activity, AdConfigManager.StringConfig texts, AcceptCallback callback) {
        new ConfirmDialog2.Builder(activity)
                .setTitle(texts.lockedTip)
                .setConfirmText(texts.watchAdTip)
                .setCancelText(texts.dismissTip)
                .setListener(new ConfirmDialog2.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // A new RewardListener per confirm carries the caller's callback to the
                        // reward result.
                        AdManager.getInstance().getAdService().showRewardAd(activity, new RewardListener(callback));
                    }

                    // Cancelling drops the request, so the callback does not run.
                    @Override
                    public void cancel() {
                    }
                })
                .create()
                .show();
    }

    /**
     * 激励广告发放奖励后执行 callback
     */
    private static class RewardListener implements AdService.RewardAdListener {
        private final AcceptCallback callback;

        RewardListener(AcceptCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String error) {
            // Only a verified reward runs the callback; the amount, name and error are ignored.
            if (rewardVerify) {
                callback.onAccepted();
            }
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onAdLoaded() {
        }
    }
}
