package app.action.core;

import app.action.core.ActionConfig.ActionSpec;
import app.action.view.ActionView;

import java.util.List;

/**
 * 手势、按钮事件分析结果监听器
 */
public interface ActionListener {

    /**
     * 处理事件
     * @param action 触发事件的视图
     * @param key 事件标识
     * @param specs 动作配置列表
     */
    void onAction(ActionView action, String key, List<ActionSpec> specs);
}
