/*
 * Routes widget events either straight to a delegate handler or through a request pipeline that
 * converts them before passing them on. handle asks shouldUseNewPipeline, which needs enabled, a
 * type whose major part is at least 3, and a config; otherwise the event goes directly to the
 * delegate. On the pipeline path sendRequest stores the event, source and callback in one shared
 * PendingEvent and starts a request. onResult then rebuilds the stored event from the result and
 * hands the PendingEvent back, and its dq() forwards to the delegate.
 */
package sdk.core.widget.render.event;

import sdk.component.ugen.core.widget.RenderWidget;
import app.action.core.ActionConfig;
import ui.animation.util.ValueParser;

import com.bytedance.sdk.component.no.dq.d;
import com.bytedance.sdk.component.no.dq.dq_2;
import com.bytedance.sdk.component.no.ox.dq;
import com.bytedance.sdk.component.no.p.ox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件分发逻辑控制
 */
public class EventDispatcher implements ActionHandler {

    /**
     * May be null; forward and handleAction then drop the call.
     */
    private ActionHandler delegate;

    /**
     * Starts true, so until setEnabled(false) only type and config decide the path.
     */
    private boolean enabled = true;
    /**
     * Checked only in onResult: once true, later results are ignored and the stored event is not
     * forwarded.
     */
    private boolean released = false;

    /**
     * Both stay null until setType and setConfig are called, and while either is null every event
     * is forwarded directly.
     */
    private String type;
    private JSONObject config;


    /**
     * One slot per dispatcher, created lazily; volatile so the double-checked creation in
     * getPending publishes a fully built object. A second event sent before the first result
     * arrives overwrites the first one's event, source and callback.
     */
    private volatile PendingEvent pending;


    /**
     * @param delegate 上一级处理者，不走新流程时事件转发给它
     */
    public EventDispatcher(ActionHandler delegate) {
        this.delegate = delegate;
    }

    private PendingEvent getPending() {
        if (pending != null) {
            return pending;
        }
        // The lock is the class object, shared by all dispatchers; the re-check inside keeps two
        // threads from creating two slots.
        synchronized (PendingEvent.class) {
            if (pending != null) {
                return pending;
            }
            pending = new PendingEvent();
        }
        return pending;
    }

    private void sendRequest(UGenEvent event, EventSource source, EventCallback callback) {
        if (pending == null) {
            pending = getPending();
        }
        // Stored before the request starts because onResult reads them back from the slot, not
        // from these arguments.
        pending.setEvent(event);
        pending.setSource(source);
        pending.setCallback(callback);
        JSONObject rawEvent = event.getEvent();
        // Without JSON there is no type to send, so no request starts and onResult never runs for
        // this event.
        if (rawEvent == null) {
            return;
        }
        // The request is built from the raw event's "type" string and the dispatcher's config; its
        // result comes back to onResult through the anonymous listener.
        new d.dq(rawEvent.optString("type")).d(config).dq(new ox() {
            @Override
            public void dq(dq_2 invoker) {
                onResult(invoker);
            }
        }).dq().dq();
    }


    private void forward(UGenEvent event, EventSource source, EventCallback callback) {
        if (delegate != null) {
            delegate.handle(event, source, callback);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void handle(UGenEvent event, EventSource source, EventCallback callback) {

        if (shouldUseNewPipeline()) {
            sendRequest(event, source, callback);
        } else {
            forward(event, source, callback);
        }
    }

    protected UGenEvent buildResponse(UGenEvent actionEvent, dq_2 convertResult) {
        // Returns the original event unchanged when either argument, or the event's widget, is
        // null.
        if (actionEvent == null || convertResult == null) {
            return actionEvent;
        }

        UGenEvent res = new UGenEvent();
        RenderWidget widget = actionEvent.getWidget();
        if (widget == null) {
            return actionEvent;
        }
        res.setEventType(actionEvent.getEventType());
        // The converted node becomes the response body; res keeps the original event type and gets
        // the widget inside buildEventJson.
        dq ugenEvent = convertResult.mn();
        JSONObject ret = buildEventJson(widget, res, ugenEvent);
        // The manager is looked up from the singleton by the result's p() value and then queried
        // twice with the node and the widget's context.
        com.bytedance.sdk.component.no.ox.ox ugenManager =
                com.bytedance.sdk.component.no.ox.d.INSTANCE.dq(convertResult.p());

        List<dq> childList = ugenManager.dq(ugenEvent, widget.getContext(), new HashMap());
        res.setEvent(ret);
        // Only the first element of each list is used: the first from dq() becomes the parent
        // event, the first from d() the next event. If that first child is null, res returns at
        // once and the next event is never built.
        if (!childList.isEmpty()) {
            dq childNode = childList.get(0);
            if (childNode == null) {
                return res;
            }
            UGenEvent parent = new UGenEvent();
            parent.setEvent(buildEventJson(widget, parent, childNode));
            parent.setWidget(widget);
            res.setParent(parent);
        }

        List<dq> afterList = ugenManager.d(ugenEvent, widget.getContext(), new HashMap());
        if (!afterList.isEmpty()) {
            dq afterNode = afterList.get(0);
            if (afterNode == null) {
                return res;
            }
            UGenEvent after = new UGenEvent();
            after.setEvent(buildEventJson(widget, after, afterNode));
            after.setWidget(widget);
            res.setNext(after);
        }

        return res;
    }

    /**
     * Sets the event's widget as a side effect, but only for a non-null node. Map entries are
     * written after the type, so an entry named "type" replaces it; a JSONException yields an
     * empty object rather than a partial one.
     */
    private JSONObject buildEventJson(RenderWidget widget, UGenEvent event, dq ugenEvent) {
        JSONObject root = new JSONObject();
        try {
            if (ugenEvent == null) {
                return root;
            }
            Map<String, String> paramas = ugenEvent.ox();
            String type = ugenEvent.dq();
            event.setWidget(widget);
            root.put("type", type);
            if (paramas != null && !paramas.isEmpty()) {
                for (Map.Entry<String, String> entry : paramas.entrySet()) {
                    String key = entry.getKey();
                    String val = entry.getValue();
                    root.put(key, val);
                }
            }

        } catch (JSONException e) {
            return new JSONObject();
        }
        return root;
    }

    /**
     * Reads the event from the shared slot, not from a captured value, so it converts whatever was
     * stored last. The event is replaced before invoker.dq(pending) because PendingEvent.dq()
     * forwards that converted event.
     */
    private void onResult(dq_2 invoker) {
        if (released) {
            return;
        }
        PendingEvent pending = getPending();
        pending.setEvent(buildResponse(pending.event, invoker));
        invoker.dq(pending);

    }


    /**
     * Numeric comparison of the major version: "3", "4", "3.1" and "10" pass, "2" fails.
     */
    public boolean shouldUseNewPipeline() {
        // Evaluated on every handle call, so changing enabled, type or config takes effect with
        // the next event.
        return enabled
                && type != null
                && ValueParser.parseInt(type.split("\\.")[0], 0) >= 3
                && config != null;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void handleAction(RenderWidget widget, String id, ActionConfig.ActionSpec spec) {
        if (delegate != null) {
            delegate.handleAction(widget, id, spec);
        }
    }


    public void setReleased(boolean released) {
        this.released = released;
    }

    /**
     * Inner class so dq() can reach the dispatcher's forward; it is the object handed to the
     * invoker, and its dq() sends the stored event, source and callback on to the delegate.
     */
    class PendingEvent implements com.bytedance.sdk.component.no.p.d {
        private UGenEvent event;
        private EventSource source;
        EventCallback callback;

        @Override
        public void dq() {
            forward(this.event, this.source, this.callback);
        }

        public void setCallback(EventCallback callback) {
            this.callback = callback;
        }

        public void setSource(EventSource source) {
            this.source = source;
        }

        public void setEvent(UGenEvent event) {
            this.event = event;
        }
    }
}
