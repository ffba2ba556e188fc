/*
 * Lazily created singleton that owns one AdService and one AdConfigManager and routes banner, feed
 * and video ad requests to the service. Video ad events are logged under a place label, either an
 * AdPosition name or, through showVideoAd, a page's simple class name. The personalized-ad switch
 * is kept in the basecore_ad preferences and passed to the service when changed.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import com.brarefen.basecore.ad.AdService;
import com.brarefen.basecore.ad.AdServiceImpl;
import com.brarefen.basecore.config.AdConfigManager;

/**
 * 广告管理：banner、信息流、位置广告和个性化广告开关，都经 AdService 展示
 */
public class AdManager {
    private static final String TAG = "AdManager";
    private static final String SP_NAME = "basecore_ad";
    private static final String KEY_PERSONALIZED = "personalized_ad";

    private static AdManager instance;

    private final AdService adService = new AdServiceImpl();
    private final AdConfigManager adConfigManager = new AdConfigManager();

    private AdManager() {
    }

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public AdService getAdService() {
        return adService;
    }

    /**
     * 页面解锁配置、标志和提示文字
     */
    public AdConfigManager getAdConfigManager() {
        return adConfigManager;
    }

    public void showBannerAd(Activity activity, FrameLayout container) {
        // Loads into the container before asking the service to show it.
        adService.loadBanner(activity, container);
        adService.showBanner(activity, container);
    }

    public void showNativeAd(Activity activity, FrameLayout container) {
        // The completion callback only logs.
        adService.showFeedAd(activity, container, () -> Log.d(TAG, "feed ad finished"));
    }

    /**
     * 标签页展示时的位置广告
     */
    public void showAd(Activity activity, AdPosition position) {
        // The constant's name is the label, e.g. POSITION_TWO logs "POSITION_TWO ad show".
        showVideoAd(activity, position.name());
    }

    /**
     * Package-private so BaseCoreManager.attach can label the ad with a page name; only show and
     * close are logged, the other events are ignored.
     */
    void showVideoAd(Activity activity, String where) {
        adService.showVideoAd(activity, new AdService.VideoAdListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, where + " ad show");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, where + " ad closed");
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
        });
    }

    /**
     * 个性化广告开关，保存在本地，默认打开
     */
    public boolean isPersonalizedAdEnabled(Activity activity) {
        // Read from local preferences only; true until a value has been saved.
        return prefs(activity).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedAdEnabled(Activity activity, boolean enabled) {
        // apply updates the stored value in memory at once and writes to disk in the background;
        // the service is told afterwards.
        prefs(activity).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
        adService.setAdEnabled(activity, enabled);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
