package com.bytedance.msdk.base;

import android.view.View;

import java.util.Map;

/**
 * Stand-in for the mediation SDK's base ad (not served by any registry): keeps what the ad is set
 * to, and leaves the ad's view, readiness and reports to the subclass.
 */
public abstract class BaseBridge {
    public Object adListener;
    public int adStyle;
    public boolean fromCustomAdapter;
    public String sdkInfo;
    public String mediaId;
    public int adSource;
    public double price;
    public String bidToken;

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setFromCustomAdapter(boolean fromCustomAdapter) {
        this.fromCustomAdapter = fromCustomAdapter;
    }

    public void setSdkInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    public double getPrice() {
        return price;
    }

    public void onShow() {
    }

    public abstract View getView();

    public abstract boolean isAdReady();

    public abstract boolean hasAdReady();

    public abstract void onClose();

    public abstract void reportImpression(Map<String, Object> map);

    public abstract void onExtraInfo(Map<String, Object> map);

    public abstract String obtainRequestId();
}
