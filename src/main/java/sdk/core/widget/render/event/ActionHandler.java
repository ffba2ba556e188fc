/*
 * Two entry points: one takes an event, its source and a callback; the other takes a widget's
 * action by id and spec.
 */
package sdk.core.widget.render.event;

import sdk.component.ugen.core.widget.RenderWidget;
import app.action.core.ActionConfig;

/**
 * 控件事件与动作的处理链
 */
public interface ActionHandler {

    void handle(UGenEvent event, EventSource source, EventCallback callback);

    void handleAction(RenderWidget widget, String id, ActionConfig.ActionSpec spec);
}
