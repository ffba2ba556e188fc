/*
 * Carries out a named custom action for the host, then reports through the Action.
 */
package app.action.core;

/**
 * 自定义动作的执行器，由宿主按动作名称注册，执行完成后调用 action.onClick
 */
public interface ActionRunner {
    void run(Action action);
}
