/*
 * Turns scroll callbacks into per-position visibility reports, an end-of-list signal and plain
 * scroll events, each passed to an abstract method a subclass fills in. When newState is 0, or on
 * a scroll with a dy of 0, it walks from the last reported position to the position from the
 * layout manager's ig(). That current position is dropped if less than half its measured height
 * shows, and each position in the walk is reported with its view. lastVisiblePos carries the span
 * between calls, and isScrollingDown, taken from the latest dy, decides whether stopping on the
 * final item counts as reaching the end.
 */
package app.dynamic.list;

import android.graphics.Rect;
import android.view.View;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.component.widget.recycler.s;

/**
 * 自定义滚动监听器，监听item是否可视
 */
public abstract class VisibilityScrollListener extends RecyclerView.q {
    /**
     * Starts at 0 and holds the last position reported, which becomes the start of the next span.
     */
    private int lastVisiblePos;
    private boolean isScrollingDown = false;
    private ScrollTracker tracker;

    public VisibilityScrollListener(ScrollTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * 判断view是否可视
     */
    private boolean isVisibleEnough(View view, int percent) {
        if (view == null)
            return false;
        // 如果一点都看不见了
        boolean localVisibleRect = view.getLocalVisibleRect(new Rect());
        int visiblePercent = visiblePercent(view);
        // Fails when no part is on screen, when the view is not VISIBLE, or when the percentage is
        // below the threshold; visiblePercent's -1 fails any positive threshold.
        if (!localVisibleRect || view.getVisibility() != View.VISIBLE || visiblePercent < percent) {
            return false;
        }
        return true;
    }

    /**
     * 获取view可视高度的百分比
     */
    private int visiblePercent(View view) {
        Rect rect = new Rect();
        // 将视图的坐标放在rect中，若果可以拿到的话
        boolean localVisibleRect = view.getLocalVisibleRect(rect);
        // A zero measured height returns -1 instead of dividing by zero; e.g. 120 visible of 200
        // measured gives 60, rounded down.
        if (localVisibleRect && view.getMeasuredHeight() > 0) {
            // 可视像素除以总像素,100得到百分比
            return rect.height() * 100 / view.getMeasuredHeight();
        }
        return -1;

    }

    public abstract void onScrollStateChanged(RecyclerView recyclerView, int newState);

    public abstract void onReachedEnd();

    public abstract void onScrolled(int dx, int dy);

    public abstract void onItemVisible(int pos, View view);

    @Override
    public void dq(RecyclerView recyclerView, int newState) {
        super.dq(recyclerView, newState);
        s layoutManager = (s) recyclerView
                .getLayoutManager();
        if (newState == 0) {
            int currentVisiblePos = layoutManager.ig();
            // 老的最后一个可视，和新的可视的 取最小位置，最原始的最后一个
            int firstVisible = Math.min(lastVisiblePos, currentVisiblePos);
            // 查看当前可视的position对应的view,是否有50%可视，若有当前position直接使用，若没有前一个position为当前position
            View currentVisibleView = layoutManager.d(currentVisiblePos);
            boolean enough = isVisibleEnough(currentVisibleView, 50);
            if (!enough) {
                currentVisiblePos = currentVisiblePos - 1;
            }
            // E.g. last reported 3 and current 7 but under half shown: the start is min(3, 7) = 3,
            // the end is max(6, 3) = 6, so positions 3 to 6 are reported.
            int lastPos = Math.max(0, Math.max(currentVisiblePos, lastVisiblePos));

            // 回调区间内每个位置的可视
            for (int pos = firstVisible; pos <= lastPos; pos++) {
                onItemVisible(pos, layoutManager.d(pos));
            }
            // The adjusted position is stored, so an item less than half shown is reported again
            // on the next pass.
            lastVisiblePos = currentVisiblePos;

            // The end is reached when the adjusted position is the final index after a downward
            // scroll, or whenever the list has exactly one item, since && binds tighter than ||.
            int itemCount = layoutManager.op();
            // 停止滚动
            tracker.onScrollStopped(recyclerView);
            // 如果 停止向下滑动， 查看当前状态是不是最后一个，是的话处理
            if ((currentVisiblePos == itemCount - 1) && isScrollingDown || itemCount == 1) {
                onReachedEnd();
            }

        }
        // Called for every state, after any visibility and end reports.
        onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void dq(RecyclerView recyclerView, int dx, int dy) {
        super.dq(recyclerView, dx, dy);
        // With a dy of 0, the span starts from the position o() returns rather than the stored
        // one.
        if (dy == 0) {
            s layoutManager = (s) recyclerView.getLayoutManager();
            lastVisiblePos = layoutManager.o();

            int currentVisiblePos = layoutManager.ig();
            // 查看当前可视的position对应的view,是否有50%可视，若有当前position直接使用，若没有前一个position为当前position
            View currentVisibleView = layoutManager.d(currentVisiblePos);
            boolean enough = isVisibleEnough(currentVisibleView, 50);
            if (!enough) {
                currentVisiblePos = currentVisiblePos - 1;
            }

            // Clamped to no less than the start, so at least the start position is reported, e.g.
            // start 2 and current 1 reports only 2.
            currentVisiblePos = Math.max(0, Math.max(currentVisiblePos, lastVisiblePos));

            for (int pos = lastVisiblePos; pos <= currentVisiblePos; pos++) {
                onItemVisible(pos, layoutManager.d(pos));
            }
            lastVisiblePos = currentVisiblePos;
        }

        // Updated after the visibility pass; a dy of 0 or less counts as not scrolling down.
        isScrollingDown = dy > 0;
        tracker.onScrollChanged();
        onScrolled(dx, dy);
    }

}
