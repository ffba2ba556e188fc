/*
 * Turns a list of card data into widget trees for a recycler list: each view type maps to a
 * template factory, and each created holder builds its own tree from it. On a full bind, bindNode
 * first hands the card's JSON to every node, then bindContent resolves each leaf's declared values
 * as expressions against that JSON and prepares groups before their children. A bind with payloads
 * only reaches the bind listener, and only when a payload's text matches the filter. The node
 * listener hears attach and detach calls forwarded by ItemViewHolder, plus one attach on the first
 * full bind of position 0.
 */
package app.dynamic.list;

import app.dynamic.expression.ExpressionResolver;

import sdk.core.widget.render.event.ActionHandler;
import sdk.core.widget.render.event.DataBinder;
import sdk.core.widget.render.event.ViewBuilder;
import sdk.core.widget.render.event.ViewTemplate;
import sdk.core.widget.render.event.WidgetCallback;

import app.dynamic.widget.WidgetGroup;
import app.dynamic.widget.WidgetNode;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CardAdapter extends RecyclerView.dq<RecyclerView.k> {
    /**
     * Created by the first addItems call; the count, type and bind methods read it, so addItems
     * must run before the list asks for any of them.
     */
    private List<CardData> cards;
    private Context context;
    private WidgetCallback widgetCallback;

    /**
     * Cleared on the first full bind of position 0, so that bind path reports an attach only once.
     */
    private boolean firstBind = true;

    private ContentNode contentNode;

    private OnItemBindListener bindListener;

    private DataBinder dataBinder;

    /**
     * Compared by toString with each payload in the payload bind; while null, no payload reaches
     * the bind listener.
     */
    private Object payloadFilter;

    private ActionHandler actionHandler;

    private NodeListener firstNodeListener;

    /**
     * View type to factory; must be set before holders are created, since the create method reads
     * it directly.
     */
    private Map<Integer, ViewTemplate.ViewTemplateFactory> templates;

    public interface ContentNode {

    }

    /**
     * Implemented by holders that forward attach and detach; getItemView gives the view standing
     * for the holder.
     */
    public interface BindableHolder {
        void onAttached();

        void onDetached();

        View getItemView();
    }

    public interface OnItemBindListener {
        void onItemBind(RecyclerView.k holder, int position);
    }

    /**
     * Returned with a bare view when no widget tree could be built; the full bind skips it because
     * it is not an ItemViewHolder.
     */
    public class EmptyViewHolder extends RecyclerView.k {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Depth first: a group receives the data before its children, and a leaf receives it directly;
     * a null node or an empty child list ends that branch.
     */
    public void bindNode(JSONObject data, WidgetNode node) {
        if (node == null) {
            return;
        }
        if (node instanceof WidgetGroup) {
            WidgetGroup group = (WidgetGroup) node;
            group.bindData(data);
            List<WidgetNode> nodes = group.getChildren();
            if (nodes != null && nodes.size() > 0) {
                for (WidgetNode n : nodes) {
                    bindNode(data, n);
                }
            }
        } else {
            node.bindData(data);
        }

    }

    public void setWidgetCallback(WidgetCallback widgetCallback) {
        this.widgetCallback = widgetCallback;
    }

    /**
     * Keeps the widget tree built for its view type and the builder that made it.
     */
    public class ItemViewHolder extends RecyclerView.k implements BindableHolder {
        WidgetNode node;
        ViewBuilder viewBuilder;

        ItemViewHolder(View itemView) {
            super(itemView);
        }


        public void setNode(WidgetNode node) {
            this.node = node;
        }

        @Override
        public void onAttached() {
            if (firstNodeListener != null) {
                firstNodeListener.onNodeAttached(node);
            }
        }

        @Override
        public void onDetached() {
            if (firstNodeListener != null) {
                firstNodeListener.onNodeDetached(node);
            }
        }

        /**
         * Returns the node's view, which is the holder's own view when created by the create
         * method, unless setNode later swaps the node.
         */
        @Override
        public View getItemView() {
            return node.getView();
        }

        public WidgetNode getNode() {
            return node;
        }

        public void setViewBuilder(ViewBuilder viewBuilder) {
            this.viewBuilder = viewBuilder;
        }
    }

    /**
     * Appends without notifying anyone; RecyclerModule.addItems passes on the inserted range
     * itself. newCards must not be null.
     */
    public void addItems(List<CardData> newCards) {
        if (cards == null) {
            cards = new ArrayList<>();
        }
        cards.addAll(newCards);
    }

    public void setTemplates(Map<Integer, ViewTemplate.ViewTemplateFactory> templates) {
        this.templates = templates;
    }

    public CardAdapter(Context context) {
        this.context = context;
    }

    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    public void setFirstNodeListener(NodeListener listener) {
        this.firstNodeListener = listener;
    }

    /**
     * Groups are wired up and prepared before their children, so a child's parent group is
     * already set up when its values are bound.
     */
    public void bindContent(Context context, JSONObject data, WidgetNode node) {
        if (node == null) {
            return;
        }
        if (node instanceof WidgetGroup) {
            WidgetGroup group = (WidgetGroup) node;
            group.setWidgetCallback(widgetCallback);
            group.setActionHandler(actionHandler);
            group.setReady(true);
            group.prepare();
            List<WidgetNode> nodes = group.getChildren();
            if (nodes != null && nodes.size() > 0) {
                for (WidgetNode n : nodes) {
                    bindContent(context, data, n);
                }
            }
        } else {
            // Each key in the leaf's own data names a property whose text is resolved against the
            // card JSON, e.g. "${title}" becomes the evaluator's result for title, while plain
            // text passes through unchanged.
            JSONObject jsonObject = node.getData();
            Iterator<String> keys = jsonObject.keys();
            WidgetGroup.ValueListener valueListener = null;
            // Only a parent group's listener sees the bound keys and values; RecyclerModule
            // returns none.
            WidgetGroup group = node.getParent();
            if (group != null) {
                valueListener = group.getValueListener();
            }
            while (keys.hasNext()) {
                String key = keys.next();
                String val = ExpressionResolver.resolveExpression(jsonObject.optString(key), data);
                node.setValue(key, val);
                // Callback and handler are set inside the loop, so a leaf whose data has no keys
                // never receives them.
                node.setWidgetCallback(widgetCallback);
                node.setActionHandler(actionHandler);
                if (valueListener != null) {
                    valueListener.onValueBound(context, key, val);
                }
            }
            // Ready and prepared only after every value has been set.
            node.setReady(true);
            node.prepare();
        }

    }

    public void setContentNode(ContentNode contentNode) {
        this.contentNode = contentNode;
    }

    public void setBindListener(OnItemBindListener bindListener) {
        this.bindListener = bindListener;
    }

    public void setDataBinder(DataBinder dataBinder) {
        this.dataBinder = dataBinder;
    }

    public void setPayloadFilter(Object payloadFilter) {
        this.payloadFilter = payloadFilter;
    }

    /**
     * Builds a fresh widget tree from the factory for viewType and sizes it to the node's own
     * width and height; if the builder returns null, an empty holder is used instead.
     */
    @Override
    public RecyclerView.k dq(ViewGroup parent, int viewType) {
        ViewTemplate.ViewTemplateFactory factory = templates.get(viewType);
        ViewBuilder viewBuilder = new ViewBuilder(context);
        WidgetNode<View> itemNode = viewBuilder.build(factory);
        viewBuilder.bind(itemNode);
        if (itemNode != null) {
            itemNode.setLayoutParams(
                    new ViewGroup.LayoutParams(itemNode.getWidth(), itemNode.getHeight()));
            View view = itemNode.getView();
            ItemViewHolder holder = new ItemViewHolder(view);
            holder.setNode(itemNode);
            holder.setViewBuilder(viewBuilder);
            return holder;
        }
        return new EmptyViewHolder(new View(context));
    }

    /**
     * The card's own type is the view type, so it must match a key in templates; RecyclerModule
     * keys them by the hash code of each child's key.
     */
    @Override
    public int dq(int position) {
        return cards.get(position).getType();
    }

    /**
     * Without payloads the full bind runs. Otherwise nodes are not rebound, and the bind listener
     * is called once per payload whose text equals the filter's, e.g. the payload set by
     * RecyclerModule.updateItem.
     */
    @Override
    public void dq(RecyclerView.k holder, int position, List<Object> payloads) {

        if (payloads == null || payloads.isEmpty()) {
            dq(holder, position);
            return;
        }

        for (Object payload : payloads) {
            if (payload != null && payloadFilter != null && TextUtils.equals(payload.toString(), payloadFilter.toString())) {
                if (bindListener != null) {
                    bindListener.onItemBind(holder, position);
                }
            }
        }
    }

    /**
     * Skips null cards and holders of other kinds, resizes the node, passes the card JSON into the
     * tree, and then resolves and prepares it.
     */
    @Override
    public void dq(RecyclerView.k holder, int position) {
        if (holder == null) {
            return;
        }
        CardData cardData = cards.get(position);
        if (cardData == null) {
            return;
        }
        if (!(holder instanceof ItemViewHolder)) {
            return;
        }
        JSONObject data = cardData.getJson();

        ((ItemViewHolder) holder).node.setLayoutParams(
                new ViewGroup.LayoutParams(((ItemViewHolder) holder).node.getWidth(),
                        ((ItemViewHolder) holder).node.getHeight()));
        bindNode(data, ((ItemViewHolder) holder).getNode());
        bindContent(context, data, ((ItemViewHolder) holder).getNode());
        // Only the very first full bind of position 0 reports an attach here; later rebinds of
        // that position do not.
        if (position == 0 && firstNodeListener != null && firstBind) {
            firstBind = false;
            firstNodeListener.onNodeAttached(((ItemViewHolder) holder).node);
        }
    }

    /**
     * Size of the card list filled by addItems.
     */
    @Override
    public int dq() {
        return cards.size();
    }

}
