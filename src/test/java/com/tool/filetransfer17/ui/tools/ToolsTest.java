/*
 * Robolectric tests that drive the tiles of the main screen's tools tab one by one. open() starts
 * MainActivity, switches to the tools tab, taps a tile and builds the activity from the intent the
 * tap started. Each test then works that screen's views and checks texts, toasts, colours and
 * sensor output. The helpers find views by class with a recursive walk, build multi-pointer
 * MotionEvents and set values in dialogs. After clicks the main looper is idled so that posted
 * work runs before the assertions.
 */
package com.tool.filetransfer17.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.ui.mime.main.MainActivity;
import com.tool.filetransfer17.ui.mime.main.fra.ThreeMainFragment;
import com.tool.filetransfer17.ui.tools.date.CalenderCalculateActivity;
import com.tool.filetransfer17.widget.WidgetsTest;
import com.tool.filetransfer17.widget.marquee.MarqueeView;
import com.tool.filetransfer17.widget.view.TouchDetectionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Native graphics mode makes the marquee's drawing reach real bitmap pixels, which
 * WidgetsTest.hasPixel then reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {

    /**
     * Runs every task queued on the main looper, so fragment transactions, dialog shows and posted
     * callbacks are done before the next assertion reads state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tile of the main screen's tools tab and opens the screen that it starts. */
    private static <T extends Activity> ActivityController<T> open(int tile, Class<T> type) {
        // setup() drives create, start, resume and visible, so the tab bar is laid out and can
        // take clicks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_three).performClick();
        // The tools tab's fragment comes in through a transaction that only finishes once the
        // looper idles.
        idle();
        // The manager can hold other tabs' fragments as well, so only ThreeMainFragment's view is
        // searched for the tile id.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ThreeMainFragment) fragment.requireView().findViewById(tile).performClick();
        }
        // Robolectric records started intents instead of launching them. The tile's intent is
        // checked against the expected class, then used to build the activity so that any extras
        // reach it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Depth-first pre-order search that returns the first view, the root included, that is an
     * instance of type. Children are visited in index order, and null comes back when nothing
     * matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The cast is unchecked, so id must name a TextView or a subclass such as EditText.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each points entry is one {x, y} pointer, given ids 0 to n-1 in argument order.
     */
    private static MotionEvent touch(int action, float[]... points) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. Meta state, button state, device id, edge flags,
        // source and flags are 0, and x and y precision are 1.
        return MotionEvent.obtain(now, now, action, points.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void touchTestReportsEachFinger() {
        Activity activity = open(R.id.iv_01, TouchDetectionActivity.class).get();
        // The found view is later read as a TextView, so the test needs TouchDetectionView to
        // extend TextView.
        View view = find(activity.findViewById(android.R.id.content), TouchDetectionView.class);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new float[]{100, 200}));
        assertEquals("触点数: 1\n(100, 200)", ((TextView) view).getText().toString());
        // ACTION_POINTER_DOWN (5) with pointer index 1 shifted into the index bits (1 << 8) gives
        // action 261, a second finger landing. The event carries both pointers, and the text lists
        // their points in pointer order.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{100, 200}, new float[]{300, 50}));
        assertEquals("触点数: 2\n(100, 200)\n(300, 50)", ((TextView) view).getText().toString());
        // An ACTION_UP must bring the count to 0 even though this event still carries one pointer.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, new float[]{100, 200}));
        assertEquals("触点数: 0", ((TextView) view).getText().toString());
    }

    @Test
    public void screenTestShowsFourColoursThenEnds() {
        Activity activity = open(R.id.iv_02, ScreenDetectionActivity.class).get();
        // tv_start begins the check, and each click on v_bg then moves to the next colour.
        activity.findViewById(R.id.tv_start).performClick();
        View background = activity.findViewById(R.id.v_bg);
        // Opaque black, red, green and blue are expected in that order. The click after blue must
        // show the completion toast and finish the activity.
        for (int color : new int[]{0xff000000, 0xffff0000, 0xff00ff00, 0xff0000ff}) {
            assertEquals(color, ((ColorDrawable) background.getBackground()).getColor());
            background.performClick();
        }
        assertEquals("检测完成", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Picks a colour in the picker that the ring opens, by a touch on the wheel's edge. */
    private static void pickColour(Activity activity, int ring, boolean right) throws Exception {
        // The ring view opens an AlertDialog. Idling lets it show, so that getLatestDialog returns
        // it.
        activity.findViewById(ring).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View wheel = find(dialog.getWindow().getDecorView(),
                Class.forName("com.tool.filetransfer17.widget.colorpicker.ColorPickerDialog$ColorWheelView"));
        // The touch lands on the wheel's middle row, at x = width - 1 on the right or x = 0 on the
        // left. The marquee test expects red from the right edge and cyan from the left.
        wheel.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new float[]{right ? wheel.getWidth() - 1 : 0, wheel.getHeight() / 2f}));
        // The positive button applies the picked colour, and idling runs whatever that posts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void marqueeShowsTheChosenTextSizeAndColours() throws Exception {
        ActivityController<MarqueeEditActivity> editor = open(R.id.iv_03, MarqueeEditActivity.class);
        MarqueeEditActivity activity = editor.get();
        // With no content entered, show only toasts and starts no activity.
        activity.findViewById(R.id.btn_show).performClick();
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.et_content)).setText("你好");
        ((android.widget.SeekBar) activity.findViewById(R.id.seek_bar)).setProgress(30);
        // The size label echoes the raw progress, 30, while the marquee later expects a text size
        // of 60dp from it.
        assertEquals("30", text(activity, R.id.tv_size));
        ((android.widget.Switch) activity.findViewById(R.id.st_scroll)).setChecked(false);
        pickColour(activity, R.id.text_color, true);
        // Right edge for the text colour and left edge for the background, which gives red text on
        // a cyan background in the checks below.
        pickColour(activity, R.id.bg_color, false);

        activity.findViewById(R.id.btn_show).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MarqueeActivity.class.getName(), intent.getComponent().getClassName());
        // The marquee screen is built from the started intent, so the chosen text, size and
        // colours arrive as its extras.
        ActivityController<MarqueeActivity> shown = Robolectric.buildActivity(MarqueeActivity.class, intent).setup();
        MarqueeView marquee = shown.get().findViewById(R.id.marquee_view);
        Bitmap surface = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        // The marquee draws into the 800×400 bitmap through a holder made by WidgetsTest.
        // surfaceCreated is what starts its drawing.
        marquee.surfaceCreated(WidgetsTest.bitmapHolder(surface, new AtomicInteger()));
        // Moves the main looper's clock 600 ms ahead, which runs the drawing posted in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // The private fields text and textPaint are read by reflection, so renaming either one
        // breaks this test.
        assertEquals("你好", ReflectionHelpers.getField(marquee, "text"));
        android.text.TextPaint paint = ReflectionHelpers.getField(marquee, "textPaint");
        assertEquals(SizeUtils.dp2px(60), paint.getTextSize(), 0f);
        // At least one pixel must be exactly opaque red, the colour taken from the wheel's right
        // edge.
        assertTrue(WidgetsTest.hasPixel(surface, 0xffff0000));
        assertEquals(0xff00ffff, ((ColorDrawable) marquee.getBackground()).getColor());
        shown.destroy();
    }

    @Test
    public void randomNumbersAreDistinctAndInRange() {
        Activity activity = open(R.id.iv_04, RandomNumberActivity.class).get();
        // Calculating with no interval entered only raises a toast.
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("请输入随机区间", ShadowToast.getTextOfLatestToast());

        // rb_03 selects a draw of three numbers, which the distinct-count check of 3 below relies
        // on.
        activity.findViewById(R.id.rb_03).performClick();
        ((EditText) activity.findViewById(R.id.et_start)).setText("20");
        ((EditText) activity.findViewById(R.id.et_end)).setText("18");
        // A start above the end (20 > 18) is refused with a toast, and the result stays empty.
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("请输入正确的随机区间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.tv_result));

        ((EditText) activity.findViewById(R.id.et_start)).setText("10");
        activity.findViewById(R.id.calculate).performClick();
        // Results are joined by " ; ". The range 10 to 18 holds 9 integers, enough for three
        // distinct ones, and each is checked against both bounds inclusive.
        List<String> numbers = Arrays.asList(text(activity, R.id.tv_result).split(" ; "));
        Set<String> distinct = new HashSet<>(numbers);
        assertEquals(3, distinct.size());
        for (String number : numbers) {
            assertTrue(Integer.parseInt(number) >= 10 && Integer.parseInt(number) <= 18);
        }

        // both ends of an interval one wide are drawn
        activity.findViewById(R.id.rb_01).performClick();
        ((EditText) activity.findViewById(R.id.et_start)).setText("5");
        ((EditText) activity.findViewById(R.id.et_end)).setText("6");
        // Forty one-number draws from {5, 6} miss one end with a chance of only 2 × 0.5^40. A draw
        // that never produced 6 would leave {"5"} and fail.
        Set<String> drawn = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            activity.findViewById(R.id.calculate).performClick();
            drawn.add(text(activity, R.id.tv_result));
        }
        assertEquals(Set.of("5", "6"), drawn);
    }

    /**
     * month is zero-based, as DatePickerDialog.updateDate expects. The positive button hands the
     * date to the screen's listener, and idling runs what that posts.
     */
    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        activity.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void dateCalculatorCountsAndMovesDays() {
        Activity activity = open(R.id.iv_05, CalenderCalculateActivity.class).get();
        // Idling lets the screen post its first date text before it is read.
        idle();
        // The default date shows a four-digit year, two-digit month and day, then a single weekday
        // character.
        assertTrue(text(activity, R.id.tv_date).matches("\\d{4}年\\d{2}月\\d{2}日 星期."));

        activity.findViewById(R.id.rb_interval).performClick();
        idle();
        // Both dates start out equal, so interval mode shows 0 days.
        assertEquals("相差 0 天", text(activity, R.id.tv_result));
        pickDate(activity, R.id.tv_start_date, 2024, 2, 1);
        pickDate(activity, R.id.tv_end_date, 2024, 0, 1);
        // Start 2024-03-01 and end 2024-01-01 (months are zero-based) are 31 + 29 = 60 days apart,
        // since 2024 is a leap year. The count is shown without a sign even though the end comes
        // first.
        assertEquals("相差 60 天", text(activity, R.id.tv_result));

        activity.findViewById(R.id.rb_conversion).performClick();
        idle();
        activity.findViewById(R.id.tv_calculate).performClick();
        // Calculating with no day count entered only raises a toast.
        assertEquals("请输入天数", ShadowToast.getTextOfLatestToast());
        pickDate(activity, R.id.tv_start_date, 2024, 1, 28);
        ((EditText) activity.findViewById(R.id.et_days)).setText("-60");
        activity.findViewById(R.id.tv_calculate).performClick();
        // 2024-02-28 minus 60 days: back 28 reaches Jan 31, back 31 more reaches Dec 31, and one
        // more reaches 2023-12-30, a Saturday.
        assertEquals("2023年12月30日 星期六", text(activity, R.id.tv_result));
    }

    @Test
    public void compassShowsTheSensorsHeading() {
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The orientation sensor must be added to the shadow SensorManager before the screen
        // opens, so that the screen's listener registration finds it.
        shadowOf(sensors).addSensor(orientation);
        Activity activity = open(R.id.iv_06, CompassActivity.class).get();
        // The event with azimuth 225 goes to every registered listener.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{225f, 0f, 0f}).setTimestamp(1).build());
        // 225 degrees maps to the south-west label, and the dial is turned by minus the azimuth,
        // -225.
        assertEquals("西南 225°", text(activity, R.id.tv_degree));
        assertEquals(-225f, activity.findViewById(R.id.tv_dial).getRotation(), 0f);
    }
}
