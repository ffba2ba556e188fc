package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK's public mediation manager type (not served by any registry).
 */
public interface IMediationManager {
    Map<String, Object> getMediationExtraInfo();

    void loadDrawToken(Context context, AdSlot adSlot, IMediationDrawAdTokenCallback callback);

    void loadNativeToken(Context context, AdSlot adSlot, IMediationNativeAdTokenCallback callback);

    Object mtool(int method, ValueSet valueSet);

    void preload(Activity activity, List<IMediationPreloadRequestInfo> infoList, int limitSDKcachedSize,
            int limitSpaceId);

    void requestPermissionIfNecessary(Context context);

    void requestPermissionIfNecessary(Context context, int[] requestPermissionImpls);

    void setPulisherDid(String pulisherDid);

    void setThemeStatus(int themeStatus);

    void setUserInfoForSegment(MediationConfigUserInfoForSegment userInfoForSegment);

    int showOpenOrInstallAppDialog(MediationAppDialogClickListener listener);

    void updateLocalExtra(Map<String, Object> localExtra);

    void updatePrivacyConfig(TTCustomController privacyConfig);
}
