/*
 * Robolectric tests of the custom widgets, drawn with native graphics so that pixels in bitmaps
 * can be read back. Each test builds a widget on a plain activity, gives it an exact size, then
 * checks what it draws, what its key and box children hold, or what its listeners receive. The
 * surface-based marquee draws on a thread of its own, so its test polls a frame counter from a
 * proxy SurfaceHolder that draws into a bitmap. bitmapHolder and hasPixel are public static and
 * can serve other tests.
 */
package com.tool.filetransfer17.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.widget.marquee.HorizontalMarqueeView;
import com.tool.filetransfer17.widget.marquee.MarqueeView;
import com.tool.filetransfer17.widget.view.PwdInputView;
import com.tool.filetransfer17.widget.view.RingView;
import com.tool.filetransfer17.widget.view.VerifyEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Native mode makes Canvas actually paint into Bitmap, which ringDrawsItsColour and the marquee
 * test read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    /**
     * Built once per test instance; JUnit creates a new instance for each test.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /** A surface holder drawing into a bitmap, counting the frames posted. */
    public static SurfaceHolder bitmapHolder(Bitmap bitmap, AtomicInteger frames) {
        // Only lockCanvas and unlockCanvasAndPost do anything; every other method returns null, so
        // a method with a primitive return type would fail when that null is unboxed.
        return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> {
                    // Each lock hands out a new Canvas over the same bitmap, so frames draw on top
                    // of one another.
                    if (method.getName().equals("lockCanvas")) return new Canvas(bitmap);
                    if (method.getName().equals("unlockCanvasAndPost")) frames.incrementAndGet();
                    return null;
                });
    }

    /**
     * An exact ARGB match over every pixel; it returns false for an empty bitmap.
     */
    public static boolean hasPixel(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }

    private static void layout(View view, int width, int height) {
        // EXACTLY specs force the given size whatever the view asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void ringDrawsItsColour() {
        RingView ring = new RingView(activity);
        ring.setRingColor(0xff00ff00);
        layout(ring, 40, 40);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(bitmap));
        // The centre is painted fully opaque green, while the corner pixel at 1,1 stays
        // transparent, 0.
        assertEquals(0xff00ff00, bitmap.getPixel(20, 20));
        assertEquals(0, bitmap.getPixel(1, 1));
    }

    @Test
    public void pinPadTypesDeletesAndConfirms() {
        PwdInputView pad = new PwdInputView(activity);
        activity.setContentView(pad);
        // Idling lets the grid create its key views, so getChildAt below finds them.
        shadowOf(Looper.getMainLooper()).idle();
        GridView keys = pad.findViewById(R.id.gv_keybord);
        List<String> confirmed = new ArrayList<>();
        pad.setOnFiishCommit(() -> confirmed.add(pad.getPassword()));
        // The sequence ends on position 11, the key labelled as confirm; the finish listener fires
        // once, reading 109 as the password.
        for (int position : new int[]{0, 4, 9, 10, 8, 11}) {
            keys.getChildAt(position).performClick();
        }
        assertEquals("确认", ((TextView) keys.getChildAt(11)).getText().toString());
        assertEquals(List.of("109"), confirmed);
        // One tap on the delete image leaves the password empty here.
        pad.findViewById(R.id.img_delete).performClick();
        assertEquals("", pad.getPassword());
    }

    @Test
    public void codeBoxesFillAndComplete() {
        VerifyEditText code = new VerifyEditText(activity);
        activity.setContentView(code);
        List<String> completed = new ArrayList<>();
        // The listener receives the full content each time the boxes fill.
        code.setOnCompleteListener(completed::add);
        // Two digits fill boxes 1 and 2 only; child 0 is the hidden input field, so box 3 stays
        // empty and nothing completes.
        code.setDefaultContent("12");
        assertTrue(completed.isEmpty());
        assertEquals("2", ((TextView) code.getChildAt(2)).getText().toString());
        assertEquals("", ((TextView) code.getChildAt(3)).getText().toString());

        // Four digits fill boxes 1 to 4 and complete once.
        code.setDefaultContent("4321");
        assertEquals(List.of("4321"), completed);
        assertEquals("1", ((TextView) code.getChildAt(4)).getText().toString());
        // clear empties both the content and the boxes, without a completion call.
        code.clear();
        assertEquals("", code.getContent());
        assertEquals("", ((TextView) code.getChildAt(1)).getText().toString());

        // a tap focuses the hidden field, and the keyboard's characters fill the boxes
        code.performClick();
        assertTrue(code.getChildAt(0).isFocused());
        // Typed text is committed through the hidden field's input connection, as a keyboard would
        // commit it.
        InputConnection keyboard = code.getChildAt(0).onCreateInputConnection(new EditorInfo());
        for (String digit : new String[]{"5", "6", "7", "8"}) keyboard.commitText(digit, 1);
        assertEquals("8", ((TextView) code.getChildAt(4)).getText().toString());
        // The second complete content follows the first; clear added nothing.
        assertEquals(List.of("4321", "5678"), completed);
    }

    @Test
    public void marqueeScrollsItsTextOnTheSurface() throws InterruptedException {
        MarqueeView marquee = new MarqueeView(activity);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        AtomicInteger frames = new AtomicInteger();
        // The proxy holder makes every frame draw into the bitmap and count itself.
        marquee.surfaceCreated(bitmapHolder(bitmap, frames));
        marquee.setTextColor(0xff0000ff);
        marquee.setTextSize(80);
        marquee.setSpeed(1000);
        marquee.setText("WWW");
        marquee.startScrolling();
        // Waits at most 100 × 20 ms = 2 s for two posted frames.
        for (int i = 0; i < 100 && frames.get() < 2; i++) Thread.sleep(20);
        assertTrue(frames.get() >= 2);

        // the surface goes and comes back, as when the app leaves and returns: scrolling goes on
        SurfaceHolder holder = bitmapHolder(bitmap, frames);
        marquee.surfaceDestroyed(holder);
        Thread.sleep(300);
        // Frames counted here are the baseline, so only frames drawn after the surface returns
        // count toward the +2 below.
        int drawn = frames.get();
        marquee.surfaceCreated(holder);
        // The size passed matches the bitmap, 400 by 200.
        marquee.surfaceChanged(holder, 0, 400, 200);
        for (int i = 0; i < 100 && frames.get() < drawn + 2; i++) Thread.sleep(20);
        marquee.stopScrolling();
        // The pause after stopping lets the drawing thread finish a frame in flight before the
        // asserts read the bitmap.
        Thread.sleep(100);

        assertTrue(frames.get() >= drawn + 2);
        // scrollX goes negative as the text moves left.
        assertTrue(marquee.scrollX < 0);
        // Some pixel carries the blue text colour, so the text was drawn, not just the frames
        // posted.
        assertTrue(hasPixel(bitmap, 0xff0000ff));
    }

    @Test
    public void horizontalMarqueeAnimatesItsText() {
        // Attributes come from an AttributeSet; the duration and text size are given as strings,
        // as a layout would give them.
        HorizontalMarqueeView marquee = new HorizontalMarqueeView(activity, Robolectric.buildAttributeSet()
                .addAttribute(com.tool.filetransfer17.R.attr.hmv_scrollLeft, "true")
                .addAttribute(com.tool.filetransfer17.R.attr.hmv_duration, "2")
                .addAttribute(com.tool.filetransfer17.R.attr.hmv_text, "跑马灯")
                .addAttribute(com.tool.filetransfer17.R.attr.hmv_textSize, "20")
                .build());
        layout(marquee, 300, 100);
        View text = marquee.getChildAt(0);
        assertEquals("跑马灯", ((TextView) text).getText().toString());
        // Robolectric runs the animation through to its end: the text has left on the left side
        shadowOf(Looper.getMainLooper()).idle();
        // At its end the text is translated by its own width to the left, fully off the view.
        assertEquals(-text.getWidth(), text.getTranslationX(), 0f);

        // while attached one animator runs, for the latest size, and none once the view has left
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(marquee);
        // Relayout at 600 while attached restarts the animation for the new width.
        layout(marquee, 600, 100);
        root.removeView(marquee);
        shadowOf(Looper.getMainLooper()).idle();
        // The translation stays at 600, the new width, even after idling, so no animator kept
        // running once the view was removed.
        assertEquals(600, text.getTranslationX(), 0f);
    }
}
