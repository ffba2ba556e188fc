package app.dynamic.list;

import org.json.JSONObject;

/**
 * 列表中的一张卡片：所用模板的键与卡片数据
 */
public class CardData {

    private final int type;
    private final JSONObject json;

    /**
     * The view type is the template key's hash, the key RecyclerModule registers the template under.
     */
    public CardData(String templateKey, JSONObject json) {
        // Keys with equal hash codes share one view type; a null key throws NullPointerException.
        this.type = templateKey.hashCode();
        this.json = json;
    }

    public int getType() {
        return type;
    }

    public JSONObject getJson() {
        return json;
    }
}
