/*
 * A widget node whose view is a vertical LinearLayout holding its child nodes' views in the order
 * they are added. addChild records the child, makes this group its parent and attaches the child's
 * view, sized from the child's own width and height values.
 */
package app.dynamic.widget;

import sdk.core.widget.render.event.DataBinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 容器节点：子节点的视图自上而下排列
 */
public class WidgetGroup<V extends View> extends WidgetNode<V> {

    protected DataBinder dataBinder;
    protected List<WidgetNode> children = new ArrayList<>();

    public WidgetGroup(Context context) {
        super(context);
    }

    /**
     * Told of each value bound into the group's leaves.
     */
    public interface ValueListener {
        void onValueBound(Context context, String key, String value);
    }

    @Override
    public View createView() {
        // Runs from WidgetNode's constructor before this class's fields are initialised, so it may
        // use only context, which is already set.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    public void addChild(WidgetNode node) {
        // A child with no width or height value gets MATCH_PARENT width and WRAP_CONTENT height.
        addChild(node, new ViewGroup.LayoutParams(node.getWidth(), node.getHeight()));
    }

    public void addChild(WidgetNode node, ViewGroup.LayoutParams layoutParams) {
        children.add(node);
        node.parent = this;
        ((ViewGroup) view).addView(node.getView(), layoutParams);
    }

    public List<WidgetNode> getChildren() {
        return children;
    }

    /**
     * None by default; a group that reacts to its leaves' values overrides this.
     */
    public ValueListener getValueListener() {
        return null;
    }
}
