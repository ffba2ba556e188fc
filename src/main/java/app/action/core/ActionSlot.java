/*
 * A runner whose run does nothing, so the given action's onClick is not called.
 */
package app.action.core;

/**
 * 占位执行器：动作名称还没有宿主的执行器时先登记，不执行任何操作，直到宿主注册真正的执行器
 */
public class ActionSlot implements ActionRunner {

    @Override
    public void run(Action action) {
    }
}
