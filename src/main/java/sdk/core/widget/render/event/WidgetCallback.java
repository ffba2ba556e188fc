/*
 * Single-method callback that receives a RenderWidget through onWidget.
 */
package sdk.core.widget.render.event;

import sdk.component.ugen.core.widget.RenderWidget;

public interface WidgetCallback {
    void onWidget(RenderWidget widget);
}
