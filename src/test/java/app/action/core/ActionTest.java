/*
 * Robolectric tests of gesture and custom actions built by ActionBase.ActionFactory on an
 * ActionView host. Each created action gets a listener that appends "key:type" of its first spec
 * to fired, so each test checks what fired by comparing that list. setUp gives each test a new
 * host. Touch positions are raw pixels, and dp converts the swipe distances, which are given in
 * dp.
 */
package app.action.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.action.core.gesture.ActionBase;
import app.action.core.gesture.TapAction;
import app.action.view.ActionView;
import app.image.ExpressionRegistry;

import android.content.Context;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> fired = new ArrayList<>();
    private ActionView host;

    @Before
    public void setUp() {
        ExpressionRegistry.getInstance().registerDecoders(null);
        host = new ActionView(context);
    }

    private ActionBase create(String arg, String params) throws Exception {
        ActionBase base = ActionBase.ActionFactory.create(context, host, new JSONObject(arg),
                params == null ? null : new JSONObject(params));
        if (base != null) {
            // A spec without a type records an empty type, as in "swipe:".
            base.setListener((view, key, specs) -> fired.add(key + ":" + specs.get(0).getType()));
        }
        return base;
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time and event time are both 0 and no meta state is set; only the action and
        // position matter here.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    private float dp(float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Test
    public void tapFromJsonFiresOnAStillReleaseOnly() throws Exception {
        ActionBase tap = create("{\"name\":\"tap\",\"type\":\"gesture\"}", null);
        assertTrue(tap instanceof TapAction);

        tap.execute(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // A drift of 4 px and 2 px between press and release still counts as a tap, and execute
        // returns true when the tap fires.
        assertTrue(tap.execute(touch(MotionEvent.ACTION_UP, 14, 12)));
        assertEquals(Arrays.asList("tap:gesture"), fired);

        // Moved 30 px on the way, so the release back near the start is no tap.
        tap.execute(touch(MotionEvent.ACTION_DOWN, 10, 10));
        tap.execute(touch(MotionEvent.ACTION_MOVE, 40, 10));
        // execute returns false and the listener is not called.
        assertFalse(tap.execute(touch(MotionEvent.ACTION_UP, 11, 10)));
        assertEquals(1, fired.size());
    }

    @Test
    public void swipeFiresPastItsDistanceInItsDirection() throws Exception {
        ActionBase swipe = create("{\"name\":\"swipe\"}", "{\"direction\":\"up\",\"distance\":\"50\"}");

        swipe.execute(touch(MotionEvent.ACTION_DOWN, 100, dp(300)));
        // An upward move of 40 dp is short of the 50 dp distance.
        assertFalse(swipe.execute(touch(MotionEvent.ACTION_UP, 100, dp(260))));
        swipe.execute(touch(MotionEvent.ACTION_DOWN, 100, dp(300)));
        // A 100 dp move is long enough but goes down, the wrong direction.
        assertFalse(swipe.execute(touch(MotionEvent.ACTION_UP, 100, dp(400))));
        assertTrue(fired.isEmpty());

        swipe.execute(touch(MotionEvent.ACTION_DOWN, 100, dp(300)));
        // A move of 60 dp up passes the distance and fires.
        assertTrue(swipe.execute(touch(MotionEvent.ACTION_UP, 100, dp(240))));
        assertEquals(Arrays.asList("swipe:"), fired);

        // No direction means any way, measured straight: 30 and 40 dp make 50.
        ActionBase any = create("{\"name\":\"swipe\"}", "{\"distance\":\"50\"}");
        any.execute(touch(MotionEvent.ACTION_DOWN, 0, 0));
        // A cancel also ends the gesture. The straight-line distance is exactly 50 dp and it
        // fires, so reaching the distance is enough; it need not be exceeded.
        assertTrue(any.execute(touch(MotionEvent.ACTION_CANCEL, dp(30), dp(40))));
        assertEquals(2, fired.size());
    }

    @Test
    public void customActionRunsTheRunnerTheHostRegistered() throws Exception {
        ActionBase click = create("{\"name\":\"share\",\"type\":\"custom\"}", null);

        // No runner yet: a slot is kept under the key and nothing runs.
        assertFalse(click.execute());
        assertTrue(host.getActionManager().getRunner("share") instanceof ActionSlot);
        assertTrue(fired.isEmpty());

        // Registering replaces the placeholder slot, and the runner's onClick call is what reaches
        // the listener.
        host.getActionManager().register("share", action -> action.onClick("done"));
        click.execute();
        assertEquals(Arrays.asList("share:custom"), fired);
    }

    @Test
    public void factoryBuildsNothingFromIncompleteInput() throws Exception {
        // A factory call without a host builds nothing.
        assertNull(ActionBase.ActionFactory.create(context, null, new JSONObject("{\"name\":\"tap\"}"), null));
        // Without a name, no action is built.
        assertNull(create("{\"type\":\"gesture\"}", null));
        // An unrecognized name gives null instead of a default action.
        assertNull(create("{\"name\":\"unknown\"}", null));
        // An action never configured initialises to no key instead of failing.
        TapAction bare = new TapAction(context);
        bare.init();
        assertNull(bare.getKey());
    }
}
