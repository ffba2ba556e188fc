/*
 * Permissions and ids are public fields read back unchanged, so a controller with nothing set
 * reports every permission as false and every id, the location and both privacy configs as null.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import java.util.Map;

/**
 * Stand-in for the ad SDK's public privacy controller (not served by any registry): the
 * permissions and device ids that the converters read, set directly.
 */
public class TTCustomController {
    public boolean canUseLocation;
    public LocationProvider location;
    public boolean alist;
    public boolean canUsePhoneState;
    public String devImei;
    public boolean canUseWifiState;
    public String macAddress;
    public boolean canUseWriteExternal;
    public String devOaid;
    public boolean canUseAndroidId;
    public boolean canUsePermissionRecordAudio;
    public String androidId;
    public MediationPrivacyConfig mediationPrivacyConfig;
    public Map<String, Object> userPrivacyConfig;

    public boolean isCanUseLocation() {
        return canUseLocation;
    }

    public LocationProvider getTTLocation() {
        return location;
    }

    public boolean alist() {
        return alist;
    }

    public boolean isCanUsePhoneState() {
        return canUsePhoneState;
    }

    public String getDevImei() {
        return devImei;
    }

    public boolean isCanUseWifiState() {
        return canUseWifiState;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public boolean isCanUseWriteExternal() {
        return canUseWriteExternal;
    }

    public String getDevOaid() {
        return devOaid;
    }

    public boolean isCanUseAndroidId() {
        return canUseAndroidId;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return canUsePermissionRecordAudio;
    }

    public String getAndroidId() {
        return androidId;
    }

    public MediationPrivacyConfig getMediationPrivacyConfig() {
        return mediationPrivacyConfig;
    }

    public Map<String, Object> userPrivacyConfig() {
        return userPrivacyConfig;
    }
}
