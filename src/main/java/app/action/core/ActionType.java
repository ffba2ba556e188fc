package app.action.core;

import app.action.core.gesture.ActionBase;

import android.content.Context;

/**
 * 动作类型，按名称注册到 ActionRegistry
 */
public interface ActionType {

    /**
     * 动作名称，即注册与查找的键
     */
    String getName();

    /**
     * 创建该类型的动作
     */
    ActionBase createAction(Context context);
}
