/*
 * Keeps a static, process-wide map from action name to ActionType; ActionFactory can only create
 * non-custom actions whose names were registered here first.
 */
package app.action.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 事件注册管理类
 */
public class ActionRegistry {

    private static Map<String, ActionType> actions = new HashMap<>();
    /**
     * 根据事件名称获取事件类型
     */
    public static ActionType findAction(String name) {
        return actions.get(name);
    }

    /**
     * 按名称注册列表中的事件类型，忽略空项
     */
    public static void registerAll(List<ActionType> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        for (ActionType o : list) {
            if(o != null) {
                // A later type with the same name replaces the earlier one.
                actions.put(o.getName(), o);
            }
        }
    }
}
