/*
 * Turns a template tree into a widget tree, then writes each template's values into its node.
 * build chooses the node class from the template type and recurses into the children of group
 * nodes. bind later walks the finished tree depth first.
 */
package sdk.core.widget.render.event;

import app.dynamic.list.RecyclerModule;
import app.dynamic.widget.WidgetGroup;
import app.dynamic.widget.WidgetNode;

import android.content.Context;
import android.view.View;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 由模板构建控件树，再把模板中的值设到各节点
 */
public class ViewBuilder {

    private final Context context;

    public ViewBuilder(Context context) {
        this.context = context;
    }

    /**
     * Null for a null template.
     */
    public WidgetNode<View> build(ViewTemplate.ViewTemplateFactory factory) {
        if (factory == null) {
            return null;
        }
        WidgetNode node;
        // getType reads the type with optString, so a template without a type gives the empty
        // string. That falls through to a plain WidgetNode instead of failing the switch.
        switch (factory.getType()) {
            case "list":
                node = new RecyclerModule(context);
                break;
            case "group":
                node = new WidgetGroup(context);
                break;
            default:
                node = new WidgetNode(context);
                break;
        }
        node.setTemplateFactory(factory);
        // Only WidgetGroup nodes take children; children listed under any other node are ignored.
        if (node instanceof WidgetGroup) {
            for (ViewTemplate.ViewTemplateFactory child : factory.getChildren()) {
                ((WidgetGroup) node).addChild(build(child));
            }
        }
        return node;
    }

    /**
     * Sets each node's template values, depth first; "${...}" values are resolved per card later.
     */
    public void bind(WidgetNode node) {
        if (node == null) {
            return;
        }
        JSONObject data = node.getData();
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString hands over every value as text, so numbers and nested objects arrive in
            // their string form.
            node.setValue(key, data.optString(key));
        }
        if (node instanceof WidgetGroup) {
            for (Object child : ((WidgetGroup) node).getChildren()) {
                bind((WidgetNode) child);
            }
        }
    }
}
