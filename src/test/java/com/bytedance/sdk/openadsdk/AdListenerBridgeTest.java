/*
 * Checks that each sender turns its calls into the matching callbacks on a listener bridge, and
 * that AdEventSender passes ad events to a peer bridge as call codes. events is one object from
 * RecordingBridge.listener that is cast to each listed listener type. It appends every callback,
 * with its arguments, to log. Ads passed to a load or show callback appear in the log by the
 * simple name of the object that reached the listener, such as NativeAdImpl.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.base.BundleBridge;
import com.bytedance.sdk.openadsdk.bridge.listener.*;
import com.bytedance.sdk.openadsdk.bridge.reward.RewardPlayAgainCallback;
import com.bytedance.sdk.openadsdk.loader.api.outbound.listener.*;
import com.bytedance.sdk.openadsdk.splash.api.inbound.listener.*;
import com.bytedance.sdk.openadsdk.splash.api.outbound.listener.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdListenerBridgeTest {

    private final List<String> log = new ArrayList<>();
    /**
     * One object serves every listener type, so each test compares a single log that holds all
     * callbacks in the order they fired.
     */
    private final Object events = RecordingBridge.listener(log, TTAdNative.NativeAdListener.class,
            TTAdNative.NativeExpressAdListener.class, TTAdNative.FeedAdListener.class,
            TTAdNative.DrawFeedAdListener.class, TTAdNative.FullScreenVideoAdListener.class,
            TTAdNative.RewardVideoAdListener.class, CSJSplashAd.SplashAdListener.class,
            CSJSplashAd.SplashCardListener.class, CSJSplashAd.SplashClickEyeListener.class);
    private final RecordingBridge ad = new RecordingBridge();

    @Test
    public void loadResultsReachTheLoadListeners() {
        AdViewListSender nativeSender = new AdViewListSender(new NativeAdListenerBridge((TTAdNative.NativeAdListener) events));
        nativeSender.sendRecordCode(20001, "no fill");
        // A list of two ads gives two entries on one callback; a null list gives the callback with
        // no arguments.
        nativeSender.sendRecords(Arrays.asList(ad, ad));
        nativeSender.sendRecords(null);
        ReportEntryListSender expressSender = new ReportEntryListSender(new NativeExpressAdListenerBridge((TTAdNative.NativeExpressAdListener) events));
        expressSender.sendMessage(1, "express failed");
        expressSender.sendEntries(Collections.singletonList(ad));
        ExtendedRenderListSender feedSender = new ExtendedRenderListSender(new FeedAdListenerBridge((TTAdNative.FeedAdListener) events));
        feedSender.sendNotice(2, "feed failed");
        feedSender.sendNotices(Collections.singletonList(ad));
        ImageRenderListSender drawSender = new ImageRenderListSender(new DrawFeedAdListenerBridge((TTAdNative.DrawFeedAdListener) events));
        drawSender.sendStatus(3, "draw failed");
        drawSender.sendItems(Collections.singletonList(ad));
        ReportInfoSender fullSender = new ReportInfoSender(new FullScreenVideoAdListenerBridge((TTAdNative.FullScreenVideoAdListener) events));
        fullSender.sendInfoCode(4, "full failed");
        fullSender.sendInfo(ad);
        // A follow-up send gives the cached callback with the ad; the reset gives the cached
        // callback with no argument.
        fullSender.sendFollowUpInfo(ad);
        fullSender.sendInfoReset();
        ReportPayloadSender rewardSender = new ReportPayloadSender(new RewardVideoAdListenerBridge((TTAdNative.RewardVideoAdListener) events));
        rewardSender.sendCode(5, "reward failed");
        rewardSender.sendPayload(ad);
        rewardSender.sendFollowUpPayload(ad);
        rewardSender.sendReset();
        // A listener bridge without a listener drops the event.
        new AdViewListSender(new NativeAdListenerBridge(null)).sendRecordCode(6, "dropped");

        // The log holds no entry for code 6, since that event was dropped.
        assertEquals(Arrays.asList("onError 20001 no fill", "onNativeAdLoad NativeAdImpl NativeAdImpl",
                "onNativeAdLoad", "onError 1 express failed", "onNativeExpressAdLoad NativeExpressAdImpl",
                "onError 2 feed failed", "onFeedAdLoad FeedAdImpl", "onError 3 draw failed",
                "onDrawFeedAdLoad DrawFeedAdImpl", "onError 4 full failed",
                "onFullScreenVideoAdLoad FullScreenVideoAdImpl", "onFullScreenVideoCached FullScreenVideoAdImpl",
                "onFullScreenVideoCached", "onError 5 reward failed", "onRewardVideoAdLoad RewardVideoAdImpl",
                "onRewardVideoCached RewardVideoAdImpl", "onRewardVideoCached"), log);
    }

    @Test
    public void splashEventsReachTheSplashListeners() {
        SplashAdSender splash = new SplashAdSender(new SplashAdBridge((CSJSplashAd.SplashAdListener) events));
        splash.sendAdShow(ad);
        splash.sendAdClick(ad);
        // The close callback also carries the 2.
        splash.sendAdClose(ad, 2);
        SplashCardSender card = new SplashCardSender(new SplashCardBridge((CSJSplashAd.SplashCardListener) events));
        card.sendCardReadyToShow(ad);
        // Card click and close carry no ad.
        card.sendCardClick();
        card.sendCardClose();
        SplashClickEyeSender eye = new SplashClickEyeSender(new SplashClickEyeBridge((CSJSplashAd.SplashClickEyeListener) events));
        eye.sendClickEyeReadyToShow(ad);
        eye.sendClickEyeClick();
        eye.sendClickEyeClose();

        assertEquals(Arrays.asList("onSplashAdShow SplashAdDisplay", "onSplashAdClick SplashAdDisplay",
                "onSplashAdClose SplashAdDisplay 2", "onSplashCardReadyToShow SplashAdDisplay", "onSplashCardClick",
                "onSplashCardClose", "onSplashClickEyeReadyToShow SplashAdDisplay", "onSplashClickEyeClick",
                "onSplashClickEyeClose"), log);
    }

    @Test
    public void adEventsGoToThePeer() {
        RecordingBridge peer = new RecordingBridge();
        AdEventSender sender = new AdEventSender(peer);
        sender.sendPrimary(ad);
        sender.sendSecondary(ad);
        sender.sendData(ad);
        sender.sendDataWithPrimary(ad, peer);
        // With a null peer the event is dropped, and nothing is added to peer.codes.
        new AdEventSender(null).sendPrimary(ad);

        // Each send method has its own code, recorded in call order.
        assertEquals(Arrays.asList(114104, 114102, 114103, 114105), peer.codes);
        // sendDataWithPrimary puts the ad at index 0 and the peer at index 1 of its arguments.
        assertSame(ad, peer.last().objectValue(0, Bridge.class));
        assertSame(peer, peer.last().objectValue(1, Bridge.class));
    }

    @Test
    public void playAgainConditionReachesTheBundleBridge() {
        List<Bundle> received = new ArrayList<>();
        BundleBridge receiver = new BundleBridge() {
            @Override
            public void handleBundle(Bundle bundle) {
                received.add(bundle);
            }
        };
        Bundle condition = new Bundle();
        // The same Bundle instance is handed to handleBundle.
        new RewardPlayAgainCallback(receiver).onConditionReturn(condition);
        // Without a peer the callback still runs, into the empty bridge.
        new RewardPlayAgainCallback(null).onConditionReturn(condition);

        // Only the callback with a peer delivered the bundle.
        assertEquals(1, received.size());
        assertSame(condition, received.get(0));
    }
}
