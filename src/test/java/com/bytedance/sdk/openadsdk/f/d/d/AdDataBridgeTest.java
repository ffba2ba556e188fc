/*
 * Checks the ad-side wrappers in this package. The DrawAd subclass supplies data through its
 * getters and logs the commands it receives. The tests read that data back from values() under
 * numeric keys and drive the commands through call() with positional argument sets. Changing a
 * field between two values() calls shows that reads follow the getters. Bridges passed as
 * arguments are a RecordingBridge peer, whose recorded codes show that the wrappers handed to the
 * ad send back to the caller's bridge.
 */
package com.bytedance.sdk.openadsdk.f.d.d;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.RecordingBridge;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.bridge.event.*;
import com.bytedance.sdk.openadsdk.bridge.wrapper.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class AdDataBridgeTest {
    private final List<String> log = new ArrayList<>();
    /**
     * Not final, so a test can change the title and show that the next values() call returns the
     * new one.
     */
    private String title = "title-1";
    /**
     * Both dislike overrides return this object, so call() results can be checked by identity.
     */
    private final ia dislike = new ia();
    private final Image image = new Image();

    /**
     * Every getter returns a distinct value, so each values() key can be matched to exactly one
     * getter.
     */
    class Image extends mp {
        public int d() { return 100; }
        public int dq() { return 200; }
        public String ox() { return "https://example.invalid/a.png"; }
        public double p() { return 1.5; }
        public boolean s() { return true; }
    }

    /** A draw feed ad: its data from the fields above, its commands into the log. */
    class DrawAd extends o {
        /**
         * The overrides that log make each dispatched code visible in the log, and the rest return
         * fixed values or null.
         */
        public void dq(Double price) { log.add("win " + price); }
        public void d(Double price) { log.add("price " + price); }
        /**
         * Answers straight back through the bridge it is given, so the call lands on the caller's
         * peer.
         */
        public void dq(ExtraBridge bridge) { bridge.sendMapEvent(1, Collections.emptyMap()); }
        public void dq(Double price, String reason, String bidder) { log.add("loss " + price + " " + reason + " " + bidder); }
        public void dq(AdDataBridge bridge) { bridge.clear(); }
        public void d(Activity activity) { log.add("dislike shown"); }
        public void k() { log.add("k"); }
        public void wp() { log.add("wp"); }
        public mp q() { return image; }
        public com.bytedance.sdk.openadsdk.mediation.manager.dq.d.dq.s e() { return null; }
        public int f() { return 0; }
        public int fw() { return 0; }
        public p cd() { return null; }
        public mp s() { return image; }
        public ia dq(Activity activity) { return dislike; }
        public void d(TTDislikeDialogAbstract dialog) { }
        public s r() { return null; }
        public int ig() { return 0; }
        public void dq(EventBridge bridge) { bridge.reportStart(); }
        public ia dq(TTDislikeDialogAbstract dialog) { return dislike; }
        /**
         * Sends 2f as the third argument, which the test later reads at slot 2 of a recorded peer
         * call.
         */
        public void dq(AdTouchBridge bridge) { bridge.sendTouch(null, 1f, 2f, true); }
        public void dq(ViewGroup c, List<View> a, List<View> b, List<View> d, View e, AdClickBridge bridge) { }
        public void dq(ViewGroup c, List<View> a, List<View> b, View e, AdClickBridge bridge) { }
        /**
         * Reports the click with the given view, which the test later reads back from the peer as
         * the container.
         */
        public void dq(ViewGroup container, View view, AdClickBridge bridge) { bridge.reportClickStart(view, null); }
        /**
         * Logs only the list sizes, so one click view and an empty creative list give "register 1
         * 0".
         */
        public void dq(ViewGroup c, List<View> clicks, List<View> creatives, AdClickBridge bridge) { log.add("register " + clicks.size() + " " + creatives.size()); }
        public void dq(Activity activity, com.bytedance.sdk.openadsdk.gh.dq.d.dq.dq callback) { }
        public String ia() { return "description"; }
        public String mn() { return title; }
        public String mp() { return "button"; }
        public Bitmap iw() { return null; }
        public void dq(String message) { log.add("message " + message); }
        public ox gh() { return null; }
        public int o() { return 4; }
        public int no() { return 0; }
        public String kk() { return "source"; }
        /**
         * Two entries, so the list read under 140010 has size 2.
         */
        public List<mp> jy() { return Arrays.asList(image, image); }
        public Map<String, Object> le() { return null; }
        public View i() { return null; }
        public void dq(ViewGroup c, List<View> a, List<View> b, List<View> d, List<View> e, View f, AdClickBridge bridge) { }
        public void dq(Activity activity, ViewGroup c, List<View> a, List<View> b, List<View> d, AdClickBridge bridge,
                com.bytedance.sdk.openadsdk.mediation.ad.dq.d.dq.p listener) { log.add("register activity " + activity); }
        public double dq() { return 15.5; }
        public com.bytedance.sdk.openadsdk.le.dq.d.d.dq d() { return null; }
        public void dq(com.bytedance.sdk.openadsdk.le.dq.d.dq.d callback) { log.add("video callback"); }
        public void dq(com.bytedance.sdk.openadsdk.le.dq.d.dq.dq listener) { log.add("video listener"); }
        public int ox() { return 720; }
        public int p() { return 1280; }
        public void dq(boolean canInterrupt) { log.add("interrupt " + canInterrupt); }
        /**
         * Reads the bitmap's width, so an 8 by 8 bitmap with size 24 logs "pause icon 8 24".
         */
        public void dq(Bitmap bitmap, int size) { log.add("pause icon " + bitmap.getWidth() + " " + size); }
        public void dq(com.bytedance.sdk.openadsdk.i.dq.d.dq.dq listener) { log.add("draw listener"); }
    }

    /**
     * Puts each value at its position counting from 0, the layout that call() reads its arguments
     * from.
     */
    private static ValueSet args(Object... values) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        for (int i = 0; i < values.length; i++) {
            builder.put(i, values[i]);
        }
        return builder.build();
    }

    @Test
    public void adDataIsReadFromTheAdOnEachRead() {
        DrawAd ad = new DrawAd();
        // The values come from the ad's getters; for example, 140003 gives the title from mn() and
        // 160003 gives 720 from ox().
        ValueSet values = ad.values();
        assertEquals("title-1", values.objectValue(140003, String.class));
        assertSame(image, values.objectValue(140009, mp.class));
        assertEquals(2, values.objectValue(140010, List.class).size());
        assertEquals(15.5, values.doubleValue(160001), 0);
        assertEquals(720, values.intValue(160003));
        // A fresh values() call after the field changes returns the new title.
        title = "title-2";
        assertEquals("title-2", ad.values().objectValue(140003, String.class));

        ValueSet imageValues = image.values();
        assertEquals(200, imageValues.intValue(230002));
        assertEquals("https://example.invalid/a.png", imageValues.objectValue(230003, String.class));
        assertEquals(1.5, imageValues.doubleValue(230004), 0);
        assertTrue(imageValues.booleanValue(230005));

        Map<String, String> permissions = new HashMap<>();
        // Each getter returns a distinct string, so 250008 can be tied to ia()'s "desc", and
        // 250006 is expected to give the same map object.
        ox appInfo = new ox() {
            public String dq() { return "app"; }
            public String d() { return "1.0"; }
            public String ia() { return "desc"; }
            public String iw() { return "privacy"; }
            public String mn() { return "permissions"; }
            public String ox() { return "developer"; }
            public String p() { return "reg"; }
            public Map<String, String> s() { return permissions; }
        };
        assertEquals("desc", appInfo.values().objectValue(250008, String.class));
        assertSame(permissions, appInfo.values().objectValue(250006, Map.class));
        iw word = new iw();
        // The word list comes back holding the same element, and a getter that returns null reads
        // null under its key.
        p dislikeInfo = new p() {
            public List<iw> dq() { return Collections.singletonList(word); }
            public mn d() { return null; }
        };
        assertSame(word, dislikeInfo.values().objectValue(243001, List.class).get(0));
        assertNull(dislikeInfo.values().objectValue(243002, mn.class));
    }

    @Test
    public void callCodesReachTheAd() {
        DrawAd ad = new DrawAd();
        RecordingBridge peer = new RecordingBridge();
        Activity activity = new Activity();
        ViewGroup container = new FrameLayout(RuntimeEnvironment.getApplication());
        List<View> views = Collections.singletonList(container);

        // The expected log follows these calls in order; for example, 210101 with 2.5 gives "win
        // 2.5" and the three-argument 210102 gives the loss line.
        ad.call(210101, args(2.5), Void.class);
        ad.call(210102, args(1.0, "outbid", "other"), Void.class);
        ad.call(210103, args(3.0), Void.class);
        // This code logs nothing.
        ad.call(210104, args(peer), Void.class);
        // The object the override returns comes back through call() unchanged.
        assertSame(dislike, ad.call(140101, args(activity), Object.class));
        ad.call(140103, args(container, container, peer), Void.class);
        ad.call(140104, args(container, views, Collections.emptyList(), peer), Void.class);
        ad.call(140108, args(peer), Void.class);
        ad.call(140110, args(), Void.class);
        ad.call(140111, args(peer), Void.class);
        // The first argument is null, and the override logs it as "register activity null".
        ad.call(140117, args(null, container, views, views, views, peer, peer), Void.class);
        ad.call(140118, args("hi"), Void.class);
        ad.call(140119, args(peer), Void.class);
        ad.call(160101, args(peer), Void.class);
        ad.call(160102, args(peer), Void.class);
        ad.call(170101, args(true), Void.class);
        ad.call(170102, args(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 24), Void.class);
        ad.call(170103, args(peer), Void.class);
        // An inline controller whose two codes call dq() and then d(), which log "first" and
        // "second".
        s controller = new s() {
            public void dq() { log.add("first"); }
            public void d() { log.add("second"); }
        };
        controller.call(222101, null, Void.class);
        controller.call(222102, null, Void.class);

        assertEquals(Arrays.asList("win 2.5", "loss 1.0 outbid other", "price 3.0", "register 1 0", "k",
                "register activity null", "message hi", "video listener", "video callback", "interrupt true",
                "pause icon 8 24", "draw listener", "first", "second"), log);
        // The wrappers handed to the ad send to the peer the caller gave.
        assertEquals(Arrays.asList(100101, 141101, 221101, 142101, 144105), peer.codes);
        // The second recorded peer call holds the container at slot 0 as a View.
        assertSame(container, peer.args.get(1).objectValue(0, View.class));
        // The fourth recorded peer call holds 2f at slot 2, the third argument that DrawAd's touch
        // override sends.
        assertEquals(2f, peer.args.get(3).floatValue(2), 0f);
    }
}
