package app.action.core;

/**
 * 动作类型，按名称注册到 ActionRegistry
 */
public interface ActionType {

    /**
     * 动作名称，即注册与查找的键
     */
    String getName();
}
