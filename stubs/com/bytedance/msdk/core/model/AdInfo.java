package com.bytedance.msdk.core.model;

/**
 * Stand-in for the mediation SDK's ad info (not served by any registry): how the ad is bid for.
 */
public class AdInfo {
    public boolean clientBidding;
    public boolean serverBidding;
    public boolean sendPriceOnShow;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isServerBidding() {
        return serverBidding;
    }

    public boolean shouldSendPriceOnShow() {
        return sendPriceOnShow;
    }
}
