package com.bytedance.sdk.component.no.dq;

import com.bytedance.sdk.component.no.p.ox;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's obfuscated "ugen" event-conversion request (not served). Its config maps a source event
 * type to a rule, {"click": {"type": "open", "params": {...}, "before": [nodes], "after": [nodes]}}; running the
 * request converts the type by its rule (a type with no rule stays as it is) and hands the result to the callback at
 * once.
 */
public class d {

    private final String type;
    private final JSONObject config;
    private final ox callback;

    private d(String type, JSONObject config, ox callback) {
        this.type = type;
        this.config = config;
        this.callback = callback;
    }

    public void dq() {
        JSONObject rule = config == null ? null : config.optJSONObject(type);
        if (callback != null) {
            callback.dq(new dq_2(new com.bytedance.sdk.component.no.ox.dq(type, rule), type));
        }
    }

    /**
     * The request's builder.
     */
    public static class dq {
        private final String type;
        private JSONObject config;
        private ox callback;

        public dq(String type) {
            this.type = type;
        }

        public dq d(JSONObject config) {
            this.config = config;
            return this;
        }

        public dq dq(ox callback) {
            this.callback = callback;
            return this;
        }

        public d dq() {
            return new d(type, config, callback);
        }
    }
}
