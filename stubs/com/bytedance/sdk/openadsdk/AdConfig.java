/*
 * Fields are set directly and each getter returns its field as it stands, so an unset field reads
 * as null, 0 or false, and the network-type array comes back as the same instance.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import java.util.Map;

/**
 * Stand-in for the ad SDK's public init config (not served by any registry): the fields that the
 * converters read, set directly.
 */
public class AdConfig {
    public String appId;
    public String appName;
    public boolean paid;
    public String keywords;
    public String data;
    public int titleBarTheme;
    public boolean allowShowNotify;
    public boolean debug;
    public int[] directDownloadNetworkType;
    public boolean supportMultiProcess;
    public TTCustomController customController;
    public int pluginUpdateConfig;
    public int ageGroup;
    public int themeStatus;
    public MediationConfig mediationConfig;
    public boolean useMediation;
    public Map<String, Object> initExtra;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getData() {
        return data;
    }

    public int getTitleBarTheme() {
        return titleBarTheme;
    }

    public boolean isAllowShowNotify() {
        return allowShowNotify;
    }

    public boolean isDebug() {
        return debug;
    }

    public int[] getDirectDownloadNetworkType() {
        return directDownloadNetworkType;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public TTCustomController getCustomController() {
        return customController;
    }

    public int getPluginUpdateConfig() {
        return pluginUpdateConfig;
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public int getThemeStatus() {
        return themeStatus;
    }

    public MediationConfig getMediationConfig() {
        return mediationConfig;
    }

    public boolean isUseMediation() {
        return useMediation;
    }

    public Map<String, Object> getInitExtra() {
        return initExtra;
    }
}
