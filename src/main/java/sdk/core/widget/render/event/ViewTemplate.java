/*
 * Wraps one template JSON object and reads each field leniently. A missing type is the empty
 * string, a missing key is null, missing data is an empty object and missing children give an
 * empty list.
 */
package sdk.core.widget.render.event;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 控件模板：{"type": "list" | "group" | 文本, "key", "data": {值}, "children": [子模板]}
 */
public class ViewTemplate {

    /**
     * Holds one widget's template; ViewBuilder builds a fresh widget tree from it, once per card.
     */
    public static class ViewTemplateFactory {
        private final JSONObject template;

        public ViewTemplateFactory(JSONObject template) {
            this.template = template;
        }

        public String getType() {
            return template.optString("type");
        }

        public String getKey() {
            return template.optString("key", null);
        }

        public JSONObject getData() {
            JSONObject data = template.optJSONObject("data");
            // The empty fallback is created anew on each call and is not stored, so writes to it
            // never reach the template.
            return data == null ? new JSONObject() : data;
        }

        public List<ViewTemplateFactory> getChildren() {
            // Each call builds a fresh list of new wrappers around the same child JSON objects.
            List<ViewTemplateFactory> children = new ArrayList<>();
            JSONArray array = template.optJSONArray("children");
            for (int i = 0; array != null && i < array.length(); i++) {
                children.add(new ViewTemplateFactory(array.optJSONObject(i)));
            }
            return children;
        }
    }
}
