package com.bytedance.sdk.component.no.ox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's obfuscated "ugen" event node (not served): a type and its params, read from a rule
 * {"type", "params", "before", "after"}; with no rule the node keeps the type it was given and has no params.
 */
public class dq {

    private final String type;
    private final JSONObject rule;

    public dq(String type, JSONObject rule) {
        this.type = type;
        this.rule = rule;
    }

    public String dq() {
        return rule == null ? type : rule.optString("type", type);
    }

    public Map<String, String> ox() {
        Map<String, String> params = new HashMap<>();
        JSONObject json = rule == null ? null : rule.optJSONObject("params");
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, json.optString(key));
            }
        }
        return params;
    }

    List<dq> linked(String name) {
        List<dq> nodes = new ArrayList<>();
        JSONArray array = rule == null ? null : rule.optJSONArray(name);
        for (int i = 0; array != null && i < array.length(); i++) {
            nodes.add(new dq(null, array.optJSONObject(i)));
        }
        return nodes;
    }
}
