/*
 * Callback that a runner invokes with a value when its custom action finishes.
 */
package app.action.core;

/**
 * 自定义动作，执行器完成后回调
 */
public interface Action {
    void onClick(String value);
}
