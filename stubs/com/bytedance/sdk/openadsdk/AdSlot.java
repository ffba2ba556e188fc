/*
 * Takes no builder: the fields are set directly and each getter returns its field unchanged, so an
 * unset count, size or id reads as 0 or null, and getExternalABVid gives back the same array that
 * was stored.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

/**
 * Stand-in for the ad SDK's public ad request (not served by any registry): the fields that the
 * converters read, set directly.
 */
public class AdSlot {
    public String adId;
    public String creativeId;
    public String ext;
    public String codeId;
    public boolean autoPlay;
    public int imgAcceptedWidth;
    public int imgAcceptedHeight;
    public int expressViewAcceptedWidth;
    public int expressViewAcceptedHeight;
    public boolean supportDeepLink;
    public boolean supportRenderControl;
    public int adCount;
    public String mediaExtra;
    public String userID;
    public int orientation;
    public int nativeAdType;
    public int[] externalABVid;
    public int adloadSeq;
    public String primeRit;
    public int adType;
    public String bidAdm;
    public String userData;
    public TTAdLoadType adLoadType;
    public String rewardName;
    public int rewardAmount;
    public boolean supportIconStyle;
    public IMediationAdSlot mediationAdSlot;

    public String getAdId() {
        return adId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getExt() {
        return ext;
    }

    public String getCodeId() {
        return codeId;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public int getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    public int getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public boolean isSupportDeepLink() {
        return supportDeepLink;
    }

    public boolean isSupportRenderConrol() {
        return supportRenderControl;
    }

    public int getAdCount() {
        return adCount;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public String getUserID() {
        return userID;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getNativeAdType() {
        return nativeAdType;
    }

    public int[] getExternalABVid() {
        return externalABVid;
    }

    public int getAdloadSeq() {
        return adloadSeq;
    }

    public String getPrimeRit() {
        return primeRit;
    }

    public int getAdType() {
        return adType;
    }

    public String getBidAdm() {
        return bidAdm;
    }

    public String getUserData() {
        return userData;
    }

    public TTAdLoadType getAdLoadType() {
        return adLoadType;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public boolean isSupportIconStyle() {
        return supportIconStyle;
    }

    public IMediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }
}
