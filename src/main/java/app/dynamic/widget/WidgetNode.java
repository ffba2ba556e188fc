/*
 * A node of a dynamic widget tree that owns one view, a TextView unless a subclass overrides
 * createView. Values set by setValue reach the view only when prepare runs on a node marked ready,
 * so the order is set values, setReady(true), then prepare. The template factory supplies the
 * node's key and template data, and parent is filled in by WidgetGroup.addChild.
 */
package app.dynamic.widget;

import sdk.core.widget.render.event.ActionHandler;
import sdk.core.widget.render.event.ViewTemplate;
import sdk.core.widget.render.event.WidgetCallback;
import ui.animation.util.DensityUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 动态控件树的节点，持有一个视图；叶子节点显示文本。
 * 值（"text"，以及 dp 为单位的 "width"、"height"）先记下，prepare 时一起应用到视图
 */
public class WidgetNode<V extends View> {

    protected Context context;
    protected View view;
    protected WidgetCallback widgetCallback;
    protected ActionHandler actionHandler;
    WidgetGroup parent;
    private ViewTemplate.ViewTemplateFactory templateFactory;
    private final Map<String, String> values = new HashMap<>();
    private boolean ready;

    public WidgetNode(Context context) {
        // context must be set before createView runs, because the views are built on it; subclass
        // fields are still uninitialised at this point.
        this.context = context;
        this.view = createView();
    }

    public View createView() {
        return new TextView(context);
    }

    public View getView() {
        return view;
    }

    /**
     * Nothing to keep: bindContent resolves the node's values against the card JSON itself.
     */
    public void bindData(JSONObject data) {
    }

    /**
     * The node's own template values, each resolved against the card JSON when a card is bound.
     */
    public JSONObject getData() {
        // Without a template factory this returns a new empty object on each call, and getKey
        // returns null.
        return templateFactory == null ? new JSONObject() : templateFactory.getData();
    }

    public String getKey() {
        return templateFactory == null ? null : templateFactory.getKey();
    }

    public void setTemplateFactory(ViewTemplate.ViewTemplateFactory templateFactory) {
        this.templateFactory = templateFactory;
    }

    public ViewTemplate.ViewTemplateFactory getTemplateFactory() {
        return templateFactory;
    }

    /**
     * The group this node was added to, or null for a root.
     */
    public WidgetGroup getParent() {
        return parent;
    }

    public void setValue(String key, String val) {
        // A later value for the same key replaces the earlier one and reaches the view only at the
        // next prepare.
        values.put(key, val);
    }

    public void setWidgetCallback(WidgetCallback widgetCallback) {
        this.widgetCallback = widgetCallback;
    }

    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Applies the values set so far, once the node is ready.
     */
    public void prepare() {
        if (!ready) {
            return;
        }
        // Text is applied only to a TextView and only when a text value was set; otherwise the
        // view's text is left as it is.
        if (view instanceof TextView && values.containsKey("text")) {
            ((TextView) view).setText(values.get("text"));
        }
        // Size is applied only when the view already has layout params, as after
        // WidgetGroup.addChild; otherwise this step is skipped.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = getWidth();
            layoutParams.height = getHeight();
            view.setLayoutParams(layoutParams);
        }
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
    }

    public int getWidth() {
        return size(values.get("width"), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public int getHeight() {
        return size(values.get("height"), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A missing value makes parseFloat throw NullPointerException and bad text
     * NumberFormatException; both give the default, e.g. no width gives MATCH_PARENT. A valid
     * value goes through DensityUtils.dp2px and is truncated to int.
     */
    private int size(String dp, int defValue) {
        try {
            return (int) DensityUtils.dp2px(context, Float.parseFloat(dp));
        } catch (RuntimeException e) {
            return defValue;
        }
    }
}
