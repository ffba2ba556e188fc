/*
 * Drives a BridgeMediationManager against a Host adapter that records its calls in a log, and
 * checks that each manager method reaches the matching adapter method with its data translated
 * into bridge records. It also follows bid tokens back from the adapter, through stored senders,
 * into plugin callbacks and listeners. Other checks cover full-screen event codes and sender
 * notices reaching a listener, and state and event bridges reading from and calling
 * RecordingBridge peers. JUnit makes a new instance for each test, so the log starts empty in each
 * test, and each test asserts on the exact order of the entries it produced.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.*;
import com.bytedance.sdk.openadsdk.bridge.valueset.BidInfo;
import com.bytedance.sdk.openadsdk.loader.api.outbound.listener.*;
import com.bytedance.sdk.openadsdk.mediation.*;
import com.bytedance.sdk.openadsdk.mediation.bridge.*;
import com.bytedance.sdk.openadsdk.mediation.bridge.token.BridgeMediationManager;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.config.MediationInitInfo;
import com.bytedance.sdk.openadsdk.mediation.token.base.*;
import com.bytedance.sdk.openadsdk.mediation.token.listener.FullScreenAdListenerBridge;
import com.bytedance.sdk.openadsdk.mediation.token.sender.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class MediationBridgeTest {
    private final List<String> log = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The ad object that the token loaders hand back, and in the last test the ad data whose
     * received codes are checked.
     */
    private final RecordingBridge ad = new RecordingBridge();

    /** The adapter side: logs each call it is dispatched. */
    class Host extends AbstractMediationBridge {
        /**
         * Both senders are kept so that the test can play the adapter and answer a token request
         * after the manager call has returned.
         */
        NativeAdTokenSender nativeTokens;
        DrawAdTokenSender drawTokens;

        /**
         * Answers the dialog request by sending click 2 back through the sender and returning 7,
         * and the test checks that both reach the caller.
         */
        public int getAdStatus(DialogClickSender sender) { sender.sendDialogClick(2); return 7; }
        public Object invokeOption(int option, ValueSet values) { return option + ":" + values.objectValue(0, String.class); }
        public Map<String, Object> getSettings() { return Collections.singletonMap("k", "v"); }
        public void setFlag(int flag) { log.add("theme " + flag); }
        /**
         * Logs whether the same application context arrived, not the context itself.
         */
        public void initSdk(Context c) { log.add("permission " + (c == context)); }
        public void requestPermissions(Context c, int[] values) { log.add("permissions " + Arrays.toString(values)); }
        public void setBidInfo(BidInfo info) { log.add("privacy " + info.isBidding() + " " + info.getToken()); }
        public void setInitConfig(MediationInitInfo info) { log.add("segment " + info.getName() + " " + info.getTimeoutMs()); }
        public void setUserId(String id) { log.add("did " + id); }
        public void setExtras(Map<String, Object> map) { log.add("extras " + map); }

        /**
         * Only the first request is inspected. For example, "preload 1 5 code-1 [r1, r2] 3/4"
         * takes 5 from getAdType, code-1 from the slot's codeId and the list from the prime rit
         * list, followed by the two int arguments.
         */
        public void requestAds(Activity activity, List<AdNetworkBridge> list, int limit, int space, Bridge bridge) {
            AdNetworkBridge request = list.get(0);
            log.add("preload " + list.size() + " " + request.getCount() + " " + request.getSlotInfo().getMainTitle()
                    + " " + request.getNetworkNames() + " " + limit + "/" + space);
        }

        /**
         * Stores the sender instead of answering at once, so the test decides when the token
         * result comes back and whether it succeeds.
         */
        public void showInterstitialAd(Context c, AdRequestValueSet request, NativeAdTokenSender sender, Bridge b) {
            log.add("native token " + request.getMainTitle());
            nativeTokens = sender;
        }

        public void showRewardAd(Context c, AdRequestValueSet request, DrawAdTokenSender sender, Bridge b) {
            log.add("draw token " + request.getMainTitle());
            drawTokens = sender;
        }
    }

    @Test
    public void managerCallsReachTheAdapterSide() {
        BridgeMediationManager manager = new BridgeMediationManager(new Host());
        AdSlot slot = new AdSlot();
        slot.codeId = "code-1";
        IMediationPreloadRequestInfo request = new IMediationPreloadRequestInfo() {
            public int getAdType() { return 5; }
            public AdSlot getAdSlot() { return slot; }
            public List<String> getPrimeRitList() { return Arrays.asList("r1", "r2"); }
        };
        MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
        segment.name = "seg";
        segment.timeoutMs = 300;
        TTCustomController privacy = new TTCustomController();
        privacy.canUseLocation = true;
        privacy.devImei = "imei-1";
        List<Integer> clicks = new ArrayList<>();

        // One manager call per expected log entry, made in the same order as the list asserted
        // below.
        manager.preload(null, Collections.singletonList(request), 3, 4);
        manager.requestPermissionIfNecessary(context);
        // The overload that takes an int array reaches a separate adapter method and is logged as
        // "permissions [1, 2]".
        manager.requestPermissionIfNecessary(context, new int[] {1, 2});
        manager.setPulisherDid("did-1");
        manager.setThemeStatus(1);
        // The segment's name and timeout are expected as the MediationInitInfo getters, and then
        // the controller's location flag and IMEI as BidInfo's isBidding and getToken.
        manager.setUserInfoForSegment(segment);
        manager.updatePrivacyConfig(privacy);
        manager.updateLocalExtra(Collections.singletonMap("a", 1));

        assertEquals(Arrays.asList("preload 1 5 code-1 [r1, r2] 3/4", "permission true", "permissions [1, 2]",
                "did did-1", "theme 1", "segment seg 300", "privacy true imei-1", "extras {a=1}"), log);
        // The method reference collects the click the adapter sends, so both the returned 7 and
        // the click 2 are checked.
        assertEquals(7, manager.showOpenOrInstallAppDialog(clicks::add));
        assertEquals(Collections.singletonList(2), clicks);
        assertEquals(Collections.singletonMap("k", "v"), manager.getMediationExtraInfo());
        // mtool passes option 9 and its values to invokeOption, and the answer "9:x" comes back
        // unchanged.
        assertEquals("9:x", manager.mtool(9, ValueSetBuilder.create().put(0, "x").build()));
    }

    @Test
    public void bidTokensLoadAdsThroughTheAdapter() {
        Host host = new Host();
        BridgeMediationManager manager = new BridgeMediationManager(host);
        AdSlot slot = new AdSlot();
        slot.codeId = "code-2";
        // One proxy implements both listener types, so the native and draw paths log into the same
        // list under their callback names.
        Object events = RecordingBridge.listener(log, TTAdNative.FeedAdListener.class, TTAdNative.DrawFeedAdListener.class);
        // Each token bridge logs the adm it receives and answers with the shared ad, which reaches
        // the listener wrapped as a FeedAdImpl or DrawFeedAdImpl.
        AbstractAdTokenBridge nativeAd = new AbstractAdTokenBridge() {
            public void loadNativeAdToken(String adm, ExtendedRenderListSender sender) { log.add(adm); sender.sendNotices(Arrays.asList(ad)); }
        };
        AbstractDrawAdTokenBridge drawAd = new AbstractDrawAdTokenBridge() {
            public void loadDrawAdToken(String adm, ImageRenderListSender sender) { log.add(adm); sender.sendItems(Arrays.asList(ad)); }
        };

        // loadNativeToken only hands the request to the adapter, and nothing loads until the test
        // sends through the stored sender.
        manager.loadNativeToken(context, slot, new IMediationNativeAdTokenCallback() {
            // On success the callback loads by an adm built from the token, so "n1" appears in the
            // log as "adm-n1".
            public void onAdTokenLoaded(String token, IMediationNativeTokenInfo info) { info.loadNativeAdByAdm("adm-" + token, (TTAdNative.FeedAdListener) events); }
            public void onAdTokenLoadedFail(int code, String message) { log.add("native fail " + code + " " + message); }
        });
        // Success and failure are both sent on the same request, and the log expects both outcomes
        // in the order they were sent.
        host.nativeTokens.sendNativeAdTokenLoaded("n1", nativeAd);
        host.nativeTokens.sendNativeAdTokenLoadFail(1, "expired");
        manager.loadDrawToken(context, slot, new IMediationDrawAdTokenCallback() {
            public void onAdTokenLoaded(String token, IMediationDrawTokenInfo info) { info.loadDrawAdByAdm("adm-" + token, (TTAdNative.DrawFeedAdListener) events); }
            public void onAdTokenLoadedFail(int code, String message) { log.add("draw fail " + code + " " + message); }
        });
        host.drawTokens.sendDrawAdTokenLoaded("d1", drawAd);
        host.drawTokens.sendDrawAdTokenLoadFail(2, "no fill");

        assertEquals(Arrays.asList("native token code-2", "adm-n1", "onFeedAdLoad FeedAdImpl",
                "native fail 1 expired", "draw token code-2", "adm-d1", "onDrawFeedAdLoad DrawFeedAdImpl",
                "draw fail 2 no fill"), log);
    }

    @Test
    public void fullScreenEventsReachTheListener() {
        // The receiver dispatches incoming codes to the wrapped listener, and the proxy logs the
        // name of each method it receives.
        FullScreenAdListenerBridge receiver = new FullScreenAdListenerBridge(
                (IMediationInterstitialFullAdListener) RecordingBridge.listener(log, IMediationInterstitialFullAdListener.class));
        // The expected log pairs these five codes, in order, with onAdShow, onAdVideoBarClick,
        // onAdClose, onVideoComplete and onSkippedVideo, each with no arguments.
        for (int code = 131101; code <= 131105; code++) {
            receiver.call(code, ValueSetBuilder.EMPTY_VALUE_SET, Void.class);
        }
        // The sender wraps the receiver, so each notify call travels through the receiver to the
        // same listener; the Bundle is logged by its simple class name.
        FullScreenAdSender sender = new FullScreenAdSender(receiver);
        sender.notifyShowFail(3, "not ready");
        sender.notifyVideoError();
        sender.notifyAdOpened();
        sender.notifyAdLeftApplication();
        sender.notifyRewardVerify(new Bundle());

        assertEquals(Arrays.asList("onAdShow", "onAdVideoBarClick", "onAdClose", "onVideoComplete", "onSkippedVideo",
                "onInterstitialFullShowFail 3 not ready", "onVideoError", "onAdOpened", "onAdLeftApplication",
                "onRewardVerify Bundle"), log);
    }

    @Test
    public void stateAndEventBridgesTalkToTheirPeers() {
        RecordingBridge state = new RecordingBridge();
        // The state bridge returns these answers by call code, and any code not listed answers
        // null.
        state.answers.put(266001, true);
        state.answers.put(266011, 1.5f);
        state.answers.put(266102, ad);
        // The state bridge is stored in the request's values under 8260028 and read back as an
        // AdStateBridge.
        AdStateBridge fromRequest = new AdRequestValueSet(ValueSetBuilder.create().put(8260028, state).build()).toAdStateBridge();
        assertTrue(fromRequest.isReady());
        assertEquals(1.5f, fromRequest.getPrice(), 0f);
        // getAdData wraps the ad answered under 266102, so sendStart reaches the ad as code
        // 144101.
        fromRequest.getAdData().sendStart(null);
        assertNull(fromRequest.getSlotBridge());
        // One call per getter in read order; getSlotBridge's 266101 has no answer, which is why it
        // gave null.
        assertEquals(Arrays.asList(266001, 266011, 266102, 266101), state.codes);
        assertEquals(Arrays.asList(144101), ad.codes);
        // No state bridge behind it: the getters give the defaults.
        assertNull(new AdRequestValueSet(null).toAdStateBridge());
        assertFalse(new AdStateBridge(null).isExpired());

        RecordingBridge peer = new RecordingBridge();
        // setCallback hands the peer a bridge that wraps the handler, and the peer records it as
        // its first call; show() then adds a second call.
        new CallbackBridge(peer).setCallback(new AbstractEventBridge() {
            public void onDestroy() { log.add("destroy"); }
            public void onPause() { log.add("pause"); }
            public void onEvent(int code, String message) { log.add("event " + code + " " + message); }
        });
        new CallbackBridge(peer).show();
        // The first recorded call carries the wrapped handler at slot 0, and calling it plays the
        // ad's side of the exchange.
        Bridge events = peer.args.get(0).objectValue(0, Bridge.class);
        // The expected log ties 268013 with an int and a string to onEvent, and the next two codes
        // to onPause and onDestroy.
        events.call(268013, ValueSetBuilder.create().putInt(0, 4).putString(1, "shown").build(), Void.class);
        events.call(268014, null, Void.class);
        events.call(268015, null, Void.class);
        assertEquals(Arrays.asList(270033, 270032), peer.codes);
        assertEquals(Arrays.asList("event 4 shown", "pause", "destroy"), log);
    }
}
