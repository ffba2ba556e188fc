package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;
import java.util.Map;

/**
 * Stand-in for the ad SDK's public mediation config (not served by any registry): the fields that
 * MediationConfigValueSet writes, set directly.
 */
public class MediationConfig {
    public String networkName;
    public boolean cacheEnabled;
    public MediationConfigUserInfoForSegment userInfoForSegment;
    public Map<String, Object> extras;
    public boolean splashEnabled;
    public JSONObject extraJson;
    public String adUnitId;
    public boolean videoEnabled;
    public boolean trackingAllowed;
    public boolean biddingEnabled;
    public String slotId;

    public String getNetworkName() {
        return networkName;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public MediationConfigUserInfoForSegment getUserInfoForSegment() {
        return userInfoForSegment;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public boolean isSplashEnabled() {
        return splashEnabled;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isTrackingAllowed() {
        return trackingAllowed;
    }

    public boolean isBiddingEnabled() {
        return biddingEnabled;
    }

    public String getSlotId() {
        return slotId;
    }
}
