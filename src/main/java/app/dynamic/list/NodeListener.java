/*
 * Callbacks told when a card's widget node is shown or removed.
 */
package app.dynamic.list;

import app.dynamic.widget.WidgetNode;

/**
 * 卡片节点显示与移除的回调
 */
public interface NodeListener {

    void onNodeAttached(WidgetNode node);

    void onNodeDetached(WidgetNode node);
}
