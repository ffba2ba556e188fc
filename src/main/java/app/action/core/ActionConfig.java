/*
 * Turns an action JSON and a parameter JSON into specs that hold the action's name, type and
 * parameters as strings. parse adds at most one spec, so getSpec, which returns the first or null,
 * covers what parse builds.
 */
package app.action.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 动作配置：从动作 JSON {"name", "type"} 与参数 JSON 解析
 */
public class ActionConfig {

    private final List<ActionSpec> specs = new ArrayList<>();

    /**
     * Returns null for a null arg; an arg without a name gives a config with no spec.
     */
    public static ActionConfig parse(JSONObject arg, JSONObject params) {
        if (arg == null) {
            return null;
        }
        ActionConfig config = new ActionConfig();
        // optString gives an empty string for a missing name, so such an arg yields a config whose
        // getSpec returns null.
        String name = arg.optString("name");
        if (!TextUtils.isEmpty(name)) {
            Map<String, String> map = new HashMap<>();
            if (params != null) {
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Each parameter value is flattened to text by optString, e.g. {"n": 3}
                    // becomes n → "3"; a null params leaves the map empty.
                    map.put(key, params.optString(key));
                }
            }
            // A missing type is stored as an empty string.
            config.specs.add(new ActionSpec(name, arg.optString("type"), map));
        }
        return config;
    }

    public ActionSpec getSpec() {
        return specs.isEmpty() ? null : specs.get(0);
    }

    public List<ActionSpec> getSpecs() {
        return specs;
    }

    public static class ActionSpec {
        private final String name;
        private final String type;
        private final Map<String, String> params;

        public ActionSpec(String name, String type, Map<String, String> params) {
            this.name = name;
            this.type = type;
            this.params = params;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public Map<String, String> getParams() {
            return params;
        }
    }
}
