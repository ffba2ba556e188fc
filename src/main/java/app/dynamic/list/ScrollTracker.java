/*
 * Base listener for list scrolling and stopping; both hooks do nothing unless a subclass overrides
 * them.
 */
package app.dynamic.list;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

/**
 * 列表滚动与停止的回调，默认不做处理
 */
public class ScrollTracker {

    public void onScrollChanged() {
    }

    public void onScrollStopped(RecyclerView recyclerView) {
    }
}
