/*
 * Declares the ad operations the app calls without knowing the ad provider: loading and showing
 * banners, feed ads, reward and plain video ads, unlock checks, enabling ads, and destroying ads
 * per activity. Each asynchronous operation reports back through one of the nested listener
 * interfaces. checkUnlock takes its prompt texts from a StringConfig object.
 */
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.brarefen.basecore.config.AdConfigManager.StringConfig;

/**
 * 广告业务接口
 */
public interface AdService {
    /**
     * 加载 banner
     */
    void loadBanner(Activity activity, FrameLayout container);

    /**
     * 显示 banner
     */
    void showBanner(Activity activity, FrameLayout container);

    /**
     * 检查是否需要解锁
     */
    void checkUnlock(Context context, Boolean isUnlock,
                     StringConfig unlockTips,
                     SuccessListener onSuccess);
    /**
     * Reports the result of checkUnlock: onSuccess when the feature may be used, or onFail with a
     * reason text.
     */
    interface SuccessListener {
        void onSuccess();

        void onFail(String reason);
    }

    /**
     * 显示信息流广告
     */
    void showFeedAd(Activity activity, FrameLayout container, AdCallback adCallback);
    /**
     * Has a single callback, onFinish, which carries no success flag or reason.
     */
    interface AdCallback {
        void onFinish();
    }

    /**
     * 激励广告是否就绪
     */
    boolean isRewardReady(Context context);
    /**
     * 激励广告
     */
    void showRewardAd(Activity activity, RewardAdListener listener);
    
    /**
     * Repeats every VideoAdListener callback and adds onRewardVerify, which carries whether the
     * reward was verified, its amount and name, and an error code with message.
     */
    interface RewardAdListener {
        // VideoAdListener 部分
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();

        void onAdLoaded();

        /**
         * The errorCode and error arguments share one call with the reward values, so one callback
         * covers both outcomes.
         */
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode,String error);
    }
    /**
     * 视频广告
     */
    void showVideoAd(Activity activity, VideoAdListener listener);
    interface VideoAdListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();

        void onAdLoaded();
    }

    /**
     * 销毁广告
     */
    void destroy(Activity activity);
    
    /**
     * Takes a Context, so the enabled flag may be tied to that context.
     */
    void setAdEnabled(Context context,boolean isEnabled);
}
