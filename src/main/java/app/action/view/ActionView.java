package app.action.view;

import app.action.core.ActionListener;
import app.action.core.ActionManager;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 承载动作的视图：持有自定义动作的执行器表，以及动作结果的监听器
 */
public class ActionView extends FrameLayout {

    private final ActionManager actionManager = new ActionManager();
    private ActionListener actionListener;

    public ActionView(Context context) {
        super(context);
    }

    public ActionManager getActionManager() {
        return actionManager;
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
