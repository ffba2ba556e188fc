/*
 * Checks how the keyframe builders turn a map of percent to value strings into Android keyframes
 * and PropertyValuesHolders. It then drives a real ObjectAnimator at a fixed fraction and reads
 * the animated property back. Percents become fractions from 0 to 1, dp values are scaled by the
 * display density, and missing start and end frames are filled in.
 */
package ui.animation.keyframe;

import static org.junit.Assert.assertEquals;

import ui.animation.widget.WidgetStyle;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyframeBuilderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final float density = context.getResources().getDisplayMetrics().density;

    /**
     * Takes alternating percent and value arguments; the TreeMap keeps them sorted by percent.
     */
    private static TreeMap<Float, String> frames(Object... keyValues) {
        TreeMap<Float, String> map = new TreeMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(((Number) keyValues[i]).floatValue(), (String) keyValues[i + 1]);
        }
        return map;
    }

    private static void run(Object target, List<PropertyValuesHolder> holders, float fraction) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, holders.toArray(new PropertyValuesHolder[0]));
        // A null interpolator makes the animator linear, so the fraction maps straight onto the
        // keyframes.
        animator.setInterpolator(null);
        // setCurrentFraction applies the animated values at once, without starting the animator.
        animator.setCurrentFraction(fraction);
    }

    private static void assertFrames(List<Keyframe> keyframes, float... fractionValues) {
        // fractionValues alternates fraction and expected value, so half its length is the frame
        // count.
        assertEquals(fractionValues.length / 2, keyframes.size());
        for (int i = 0; i < keyframes.size(); i++) {
            assertEquals(fractionValues[2 * i], keyframes.get(i).getFraction(), 1e-4);
            assertEquals(fractionValues[2 * i + 1], ((Number) keyframes.get(i).getValue()).floatValue(), 1e-4);
        }
    }

    @Test
    public void floatFramesStartFromTheStyleAndHoldTheLastValueToTheEnd() {
        View view = new View(context);
        view.setAlpha(1f);
        FloatKeyframeBuilder builder = new FloatKeyframeBuilder(context, new WidgetStyle(view), "alpha", frames(50, "0.5"));

        List<PropertyValuesHolder> holders = builder.createHolders();
        assertEquals("float", builder.getType());
        // Frames are 1 at the start, taken from the view's current alpha, then 0.5 at the 50
        // percent entry, and that 0.5 repeated at fraction 1.
        assertFrames(builder.keyframes, 0f, 1f, 0.5f, 0.5f, 1f, 0.5f);
        run(view, holders, 0.25f);
        // At 0.25, halfway to the 0.5 frame, alpha is 1 minus half of 0.5, which is 0.75.
        assertEquals(0.75f, view.getAlpha(), 1e-4);
    }

    @Test
    public void givenStartAndEndFramesAreKeptAndDpBecomesPixels() {
        View view = new View(context);
        GradientDrawable shape = new GradientDrawable();
        view.setBackground(shape);
        RenderWidget widget = new RenderWidget(view);
        FloatKeyframeBuilder radius = new FloatKeyframeBuilder(context, new WidgetStyle(view), "borderRadius",
                frames(0, "4", 100, "8"));

        List<PropertyValuesHolder> holders = radius.createHolders();
        // With 0 and 100 percent frames given, no extra frames are added; 4 and 8 dp are scaled by
        // density.
        assertFrames(radius.keyframes, 0f, 4 * density, 1f, 8 * density);
        run(widget, holders, 1f);
        assertEquals(8 * density, widget.getCornerRadius(), 1e-4);
        // The radius reaches both the widget and the GradientDrawable behind the view.
        assertEquals(8 * density, shape.getCornerRadius(), 1e-4);
    }

    @Test
    public void pairAndColourFramesDriveTheirProperties() {
        View view = new View(context);
        view.setBackground(new ColorDrawable(Color.BLUE));
        WidgetStyle style = new WidgetStyle(view);

        PairKeyframeBuilder translate = new PairKeyframeBuilder(context, style, "translate", frames(100, "[10,20]"));
        List<PropertyValuesHolder> moves = translate.createHolders();
        assertEquals("translationX", moves.get(0).getPropertyName());
        run(view, moves, 0.5f);
        // Halfway from 0, X is 5 dp and Y is 10 dp, each multiplied by density.
        assertEquals(5 * density, view.getTranslationX(), 1e-4);
        assertEquals(10 * density, view.getTranslationY(), 1e-4);

        IntKeyframeBuilder colour = new IntKeyframeBuilder(context, style, "backgroundColor", frames(50, "#FF0000"));
        run(new RenderWidget(view), colour.createHolders(), 1f);
        // At fraction 1 the colour holds the last frame, red, in place of the blue it started
        // from.
        assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
    }
}
