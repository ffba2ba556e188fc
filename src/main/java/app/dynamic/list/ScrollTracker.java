package app.dynamic.list;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

/**
 * 记录列表是否在滚动
 */
public class ScrollTracker {

    private boolean scrolling;

    public void onScrollChanged() {
        scrolling = true;
    }

    public void onScrollStopped(RecyclerView recyclerView) {
        scrolling = false;
    }
}
