/*
 * A widget group whose view is a recycler list: children are not laid out as views but registered
 * as templates, keyed by the hash of each child's key. prepare builds a new CardAdapter from the
 * stored callbacks, templates and items, then installs it with the layout manager. Only on the
 * first prepare does it also add spacing and a visibility scroll listener. Items added later are
 * appended both here and to the adapter. Scroll, end-of-list and visibility events go to the
 * RecyclerListener, and each visibility event carries the card at that position.
 */
package app.dynamic.list;

import sdk.core.widget.render.event.ViewTemplate;
import ui.animation.util.DensityUtils;
import app.dynamic.widget.WidgetGroup;
import app.dynamic.widget.WidgetNode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.component.widget.recycler.s;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RecyclerModule extends WidgetGroup<RecyclerView> {

    /**
     * Set when layoutType is given and is not "grid"; otherwise prepare falls back to the linear
     * manager, the only kind the scroll listener reads.
     */
    private RecyclerView.kk layoutManager;
    private CardAdapter adapter;
    private CardAdapter.ContentNode contentNode;
    /**
     * Read by prepare and by the visibility callback; replacing it through setItems after prepare
     * changes only what visibility events read, not the adapter's own list.
     */
    private List<CardData> items = new ArrayList<>();
    private NodeListener nodeListener;
    private RecyclerListener listener;
    private boolean decorated;

    /**
     * The same map object is given to every adapter, so templates registered after prepare still
     * reach it.
     */
    private Map<Integer, ViewTemplate.ViewTemplateFactory> templates = new HashMap<>();

    public void setNodeListener(NodeListener nodeListener) {
        this.nodeListener = nodeListener;
    }

    public RecyclerModule(Context context) {
        super(context);
    }

    @Override
    public void bindData(JSONObject data) {
        super.bindData(data);
    }

    @Override
    public View createView() {
        return new RecyclerView(context);
    }

    @Override
    public void prepare() {
        super.prepare();
        // Every call replaces the adapter, so setBindListener must be called again after a later
        // prepare, and it needs prepare to have run at least once.
        adapter = new CardAdapter(context);
        adapter.setWidgetCallback(widgetCallback);
        adapter.setActionHandler(actionHandler);
        adapter.setDataBinder(dataBinder);
        adapter.setFirstNodeListener(nodeListener);
        adapter.setContentNode(contentNode);
        adapter.setTemplates(templates);

        // The adapter keeps its own list, filled from items.
        adapter.addItems(items);
        if (layoutManager == null) {
            layoutManager = new s(context);
        }
        ((RecyclerView) view).setLayoutManager(layoutManager);
        ((RecyclerView) view).setAdapter(adapter);
        // The spacing and the scroll listener are added on the first prepare only.
        if (decorated) {
            return;
        }
        // The flag is set before anything is added; the spacing is 10 dp converted to pixels and
        // truncated to an int.
        decorated = true;
        ((RecyclerView) view).dq(new SpaceItemDecoration((int) DensityUtils.dp2px(context, 10.0F)));

        ((RecyclerView) view).dq(new VisibilityScrollListener(new ScrollTracker()) {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (listener != null) {
                    listener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onReachedEnd() {
                if (listener != null) {
                    listener.onReachedEnd();
                }
            }

            @Override
            public void onScrolled(int dx, int dy) {

                if (listener != null) {
                    listener.onScrolled(dx, dy);
                }
            }

            @Override
            public void onItemVisible(int pos, View v) {
                // Only positions within items are passed on, so out-of-range positions from the
                // scroll listener are dropped.
                if (listener != null && pos >= 0 && items != null && pos < items.size()) {
                    CardData data = items.get(pos);
                    listener.onItemVisible(pos, v, data);
                }
            }


        });

    }

    public void setBindListener(CardAdapter.OnItemBindListener bindListener) {
        adapter.setBindListener(bindListener);
    }

    /**
     * Before prepare the items are only kept; prepare hands them to the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addItems(List<CardData> newItems) {
        // Null or empty input changes nothing.
        if (newItems != null && !newItems.isEmpty()) {
            // Old size is the start of the new range, e.g. 5 existing plus 3 new notifies from 5
            // with count 3.
            int lastLimit = this.items.size();
            this.items.addAll(newItems);
            if (adapter == null) {
                return;
            }

            // The adapter receives only the new cards; it already holds the earlier ones from
            // prepare or previous calls.
            adapter.addItems(newItems);
            adapter.dq(lastLimit, newItems.size());
        }
    }

    /**
     * Sets the payload as the adapter's filter before passing pos and the same payload on, so a
     * payload bind carrying it matches; before prepare nothing happens.
     */
    public void updateItem(int pos, Object payload) {
        if (adapter != null) {
            adapter.setPayloadFilter(payload);
            adapter.dq(pos, payload);
        }
    }

    /**
     * Children are kept as templates rather than views; a child with a null key is kept without a
     * template, and two keys with the same hash share one slot, the later factory winning.
     */
    @Override
    public void addChild(WidgetNode node) {
        if (node == null) {
            return;
        }
        children.add(node);
        if (node.getKey() != null) {
            templates.put(node.getKey().hashCode(), node.getTemplateFactory());
        }
    }

    /**
     * Any layoutType other than "grid", e.g. "list", sets a new manager of the same kind prepare
     * falls back to; "grid" leaves the field unchanged.
     */
    @Override
    public void setValue(String key, String val) {
        super.setValue(key, val);
        switch (key) {
            case "layoutType":
                if (!TextUtils.equals("grid", val)) {
                    layoutManager = new s(context);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The node and its key must be non-null here; the layout params are ignored.
     */
    @Override
    public void addChild(WidgetNode node, ViewGroup.LayoutParams layoutParams) {
        children.add(node);
        templates.put(node.getKey().hashCode(), node.getTemplateFactory());
    }

    /**
     * Returning null means leaf values bound under this group are reported to no listener.
     */
    @Override
    public WidgetGroup.ValueListener getValueListener() {
        return null;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {

    }

    public void setListener(RecyclerListener l) {
        this.listener = l;
    }

    public void setItems(List<CardData> items) {
        this.items = items;
    }

    public interface RecyclerListener {

        void onReachedEnd();

        void onScrolled(int dx, int dy);

        void onItemVisible(int position, View view, CardData cardData);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    /**
     * Adds space on the left, right and bottom of each item, and on top only when parent.iw(view)
     * is 0, so stacked items are separated by one space rather than two.
     */
    private static class SpaceItemDecoration extends RecyclerView.ia implements CardAdapter.BindableHolder {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void dq(Rect outRect, View view, RecyclerView parent, RecyclerView.r state) {
            super.dq(outRect, view, parent, state);
            // 设置左、右和底部的间距
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            // 设置顶部的间距（仅对第一行应用）
            if (parent.iw(view) == 0) {
                outRect.top = space;
            }
        }


        @Override
        public void onAttached() {

        }

        @Override
        public void onDetached() {

        }

        @Override
        public View getItemView() {
            return null;
        }
    }
}
