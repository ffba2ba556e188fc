/*
 * Checks when EventDispatcher passes a click event to its ActionHandler unchanged and when it
 * rewrites it from a JSON config. The delegate only records each event it receives, and
 * dispatcher(type) builds a dispatcher with a version string and CONFIG, so each test reads the
 * outcome from handled.
 */
package sdk.core.widget.render.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.action.core.ActionConfig;
import sdk.component.ugen.core.widget.RenderWidget;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    /**
     * Maps a click to an open action whose params hold the url, with a track action before it and
     * a close action after it.
     */
    private static final String CONFIG = "{\"click\":{\"type\":\"open\",\"params\":{\"url\":\"page\"},"
            + "\"before\":[{\"type\":\"track\"}],\"after\":[{\"type\":\"close\"}]}}";

    private final List<UGenEvent> handled = new ArrayList<>();
    private final ActionHandler delegate = new ActionHandler() {
        @Override
        public void handle(UGenEvent event, EventSource source, EventCallback callback) {
            handled.add(event);
        }

        @Override
        public void handleAction(RenderWidget widget, String id, ActionConfig.ActionSpec spec) {
        }
    };
    private final RenderWidget widget = new RenderWidget(RuntimeEnvironment.getApplication());

    private UGenEvent click() throws Exception {
        UGenEvent event = new UGenEvent();
        event.setWidget(widget);
        event.setEventType(1);
        event.setEvent(new JSONObject("{\"type\":\"click\"}"));
        return event;
    }

    private EventDispatcher dispatcher(String type) throws Exception {
        EventDispatcher dispatcher = new EventDispatcher(delegate);
        dispatcher.setType(type);
        dispatcher.setConfig(new JSONObject(CONFIG));
        return dispatcher;
    }

    @Test
    public void eventIsForwardedWithoutANewPipeline() throws Exception {
        UGenEvent event = click();
        // With no type or config set, the very same object reaches the delegate.
        new EventDispatcher(delegate).handle(event, null, null);
        assertSame(event, handled.get(0));
    }

    @Test
    public void eventIsConvertedByTheConfigFromVersion3() throws Exception {
        // Version "10" still converts, so versions are compared as numbers, not as text, where
        // "10" would sort before "3".
        dispatcher("10").handle(click(), null, null);

        UGenEvent converted = handled.get(0);
        assertEquals("open", converted.getEvent().getString("type"));
        assertEquals("page", converted.getEvent().getString("url"));
        // The converted event keeps the original event type and widget, lifts the url out of
        // params, and has the before action as its parent.
        assertEquals(1, converted.getEventType());
        assertSame(widget, converted.getWidget());
        assertEquals("track", converted.getParent().getEvent().getString("type"));
    }

    @Test
    public void versionSwitchAndReleaseDecideThePath() throws Exception {
        UGenEvent event = click();
        // Below version 3 the event passes through as is.
        dispatcher("2").handle(event, null, null);
        assertSame(event, handled.get(0));

        EventDispatcher off = dispatcher("3.1");
        off.setEnabled(false);
        // When disabled, the dispatcher forwards the event unconverted.
        off.handle(event, null, null);
        assertSame(event, handled.get(1));

        EventDispatcher released = dispatcher("3.1");
        released.setReleased(true);
        released.handle(event, null, null);
        // When released, the dispatcher drops the event, so the delegate still holds only two.
        assertEquals(2, handled.size());

        dispatcher("3.1").handle(event, null, null);
        assertEquals("open", handled.get(2).getEvent().getString("type"));
    }
}
