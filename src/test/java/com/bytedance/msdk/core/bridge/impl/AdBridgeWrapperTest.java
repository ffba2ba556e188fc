/*
 * Builds AdBridgeWrapper around a RecordingBridge adapter whose answers map gives a canned value
 * for each call code. The test checks which codes the wrapper asks for, what it takes from the
 * answers, and how events that come back through call() reach its listener. The instance
 * initializer runs for each test, since JUnit makes a new instance per test method. It gives every
 * test an AdSlot with a slot id and the answers for 40032 and 40033, which become sdkInfo and
 * mediaId.
 */
package com.bytedance.msdk.core.bridge.impl;

import static org.junit.Assert.*;

import android.view.View;

import com.bytedance.msdk.api.format.custom.listener.CustomAdListener;
import com.bytedance.msdk.api.slot.AdSlot;
import com.bytedance.msdk.core.mediation.custom.adapter.AdSlotContext;
import com.bytedance.msdk.core.model.AdInfo;
import com.bytedance.msdk.core.report.AdReporter;
import com.bytedance.sdk.openadsdk.RecordingBridge;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdBridgeWrapperTest {
    private final RecordingBridge adapter = new RecordingBridge();
    private final AdSlotContext context = new AdSlotContext();

    {
        context.adInfo = new AdInfo();
        context.adSlot = new AdSlot();
        context.adSlot.slotId = "slot-1";
        adapter.answers.put(40032, "sdk-1.0");
        adapter.answers.put(40033, "media-1");
    }

    @Test
    public void clientBiddingAdTalksToItsAdapter() {
        View view = new View(RuntimeEnvironment.getApplication());
        adapter.answers.put(40021, 2);
        adapter.answers.put(40003, 150);
        adapter.answers.put(40012, true);
        adapter.answers.put(40035, view);
        adapter.answers.put(40015, Collections.singletonMap("request_id", "req-1"));
        context.adInfo.clientBidding = true;
        context.adInfo.sendPriceOnShow = true;

        AdBridgeWrapper ad = new AdBridgeWrapper(context, adapter);
        // The first call made by the wrapper carries the wrapper itself in its arguments under
        // 50009.
        assertSame(ad, adapter.args.get(0).objectValue(50009, AdBridgeWrapper.class));
        assertEquals(5, ad.adStyle);
        assertEquals("sdk-1.0", ad.sdkInfo);
        assertEquals("media-1", ad.mediaId);
        // The price is the 150 answered for 40003.
        assertEquals(150, ad.getPrice(), 0);
        assertSame(view, ad.getView());
        // The same 150 is passed back under 50007 in the call with code 40007.
        assertEquals(150, adapter.args.get(adapter.codes.indexOf(40007)).intValue(50007));
        assertTrue(ad.isAdReady());
        ad.onShow();
        ad.reportImpression(null);
        ad.onExtraInfo(Collections.singletonMap("win", 1));
        ad.onClose();
        assertEquals("req-1", ad.obtainRequestId());
        // This is the exact order of codes asked during construction and by the calls above; 40003
        // is asked twice.
        assertEquals(Arrays.asList(40009, 40021, 40022, 40032, 40033, 40003, 40003, 40007, 40035, 40012,
                40011, 40013, 40014, 40034, 40015), adapter.codes);

        List<String> events = new ArrayList<>();
        ad.adListener = new CustomAdListener() {
            public void onAdShow(Object info) { events.add("show"); }
            public void onAdClick(Object info) { events.add("click"); }
            public void onAdDismiss() { events.add("dismiss " + AdReporter.REPORTED); }
        };
        // Codes 60009, 60004 and 60006 sent in through call() become show, click and dismiss on
        // adListener. By the time of the dismiss, AdReporter.REPORTED already holds the slot id.
        ad.call(60009, null, Void.class);
        ad.call(60004, null, Void.class);
        ad.call(60006, null, Void.class);
        assertEquals(Arrays.asList("show", "click", "dismiss [slot-1]"), events);
    }

    @Test
    public void asyncServerBiddingAdReadsItsTokenOffThread() {
        adapter.answers.put(40021, 3);
        adapter.answers.put(40004, "token-1");
        context.adInfo.serverBidding = true;
        // In async mode the token is already set once the constructor returns.
        context.asyncMode = true;

        AdBridgeWrapper ad = new AdBridgeWrapper(context, adapter);
        assertEquals(4, ad.adStyle);
        assertEquals("token-1", ad.bidToken);
        // No price answer is given, so the price is 0.
        assertEquals(0, ad.getPrice(), 0);
        // No request id within the wait, as the adapter gives none.
        assertEquals("", ad.obtainRequestId());
    }
}
