/*
 * Holds one host view's runners in a HashMap keyed by action name; getRunner returns null for a
 * name never registered.
 */
package app.action.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 宿主视图的自定义动作执行器表，按动作名称查找；同名后注册的替换先注册的
 */
public class ActionManager {

    private final Map<String, ActionRunner> runners = new HashMap<>();

    public ActionRunner getRunner(String key) {
        return runners.get(key);
    }

    public void register(String key, ActionRunner runner) {
        runners.put(key, runner);
    }
}
