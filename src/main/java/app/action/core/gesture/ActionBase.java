/*
 * Base for gesture and custom actions built from JSON. ActionFactory parses a config, picks an
 * implementation by the spec's type and name, then wires in the host and config and calls init.
 * init copies the spec's name, type and params into fields that subclasses read when execute
 * receives input. The factory leaves the listener unset; callers assign it with setListener.
 */
package app.action.core.gesture;

import app.action.core.ActionConfig;
import app.action.core.ActionConfig.ActionSpec;
import app.action.core.ActionListener;
import app.action.core.ActionRegistry;
import app.action.core.ActionType;
import app.action.view.ActionView;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * 动作基类，例如点击、滑动等事件
 */
public abstract class ActionBase {

    protected Context context;
    protected ActionView host;
    protected ActionConfig config;
    protected ActionListener listener;
    protected ActionSpec spec;
    protected Map<String, String> params;
    protected String tag;
    protected String key;


    public ActionBase(Context context) {
        this.context = context;
    }

    public void setHost(ActionView host) {
        this.host = host;
    }

    /**
     * When config or its spec is missing, key, tag and params stay null, so subclasses must
     * tolerate null params.
     */
    public void init() {
        if (config == null) {
            return;
        }
        spec = config.getSpec();
        if (spec == null) {
            return;
        }
        params = spec.getParams();
        key = spec.getName();
        tag = spec.getType();
    }

    public String getKey() {
        return key;
    }

    public void setConfig(ActionConfig config) {
        this.config = config;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public abstract boolean execute(Object... args);

    public static class ActionFactory {

        /**
         * Returns null when host or arg is null, when parsing yields no config or spec, or when a
         * non-custom name has no registered type.
         */
        public static ActionBase create(Context context, ActionView host, JSONObject arg, JSONObject params) {
            if (host == null || arg == null) {
                return null;
            }
            ActionConfig config = ActionConfig.parse(arg, params);
            if (config == null) {
                return null;
            }
            ActionSpec spec = config.getSpec();
            if (spec == null) {
                return null;
            }
            ActionBase base;
            // The type "custom" always maps to ClickAction, which hands the work to the host's
            // runner under the spec's name.
            if (TextUtils.equals(spec.getType(), "custom")) { //自定义事件
                base = new ClickAction(context);
                base.setHost(host);
                base.setConfig(config);
                base.init();
                return base;
            } else {
                ActionType type = ActionRegistry.findAction(spec.getName());
                if (type == null) {
                    return null;
                }
                // setHost and setConfig must run before init, because init reads the config.
                base = type.createAction(context);
                base.setHost(host);
                base.setConfig(config);
                base.init();
                return base;
            }
        }
    }
}
