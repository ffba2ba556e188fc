/*
 * Runs a custom action by looking up a runner in the host's ActionManager under this action's key.
 * When that runner calls back onClick, the listener receives the key and the config's specs.
 */
package app.action.core.gesture;

import app.action.core.Action;
import app.action.core.ActionManager;
import app.action.core.ActionRunner;
import app.action.core.ActionSlot;

import android.content.Context;

/**
 * 自定义动作，交由宿主的动作管理器中对应的执行器处理
 */
public class ClickAction extends ActionBase implements Action {

    private ActionRunner runner;

    public ClickAction(Context context) {
        super(context);
    }

    @Override
    public boolean execute(Object... args) {
        ActionManager manager = host.getActionManager();
        if (manager == null) {
            return false;
        }
        runner = manager.getRunner(key);
        if (runner != null) {
            runner.run(this);
        } else {
            // With no runner yet, this registers an empty ActionSlot under the key. execute
            // returns false in both cases.
            manager.register(key, new ActionSlot());
        }
        return false;
    }

    @Override
    public void onClick(String value) {
        listener.onAction(host, key, config.getSpecs());
    }
}
