package app.action.core;

import java.util.List;

/**
 * 事件列表接口
 */
public interface ActionProvider {

    /**
     * 获取支持的动作列表
     */
    List<ActionType> getActions();
}
