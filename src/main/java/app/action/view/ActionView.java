/*
 * A FrameLayout that owns its own final ActionManager, so runners registered on one view are not
 * seen by another view.
 */
package app.action.view;

import app.action.core.ActionManager;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 承载动作的视图：持有自定义动作的执行器表
 */
public class ActionView extends FrameLayout {

    private final ActionManager actionManager = new ActionManager();

    public ActionView(Context context) {
        super(context);
    }

    public ActionManager getActionManager() {
        return actionManager;
    }
}
