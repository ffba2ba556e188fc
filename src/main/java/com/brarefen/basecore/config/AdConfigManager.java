/*
 * Holds ad settings in memory: per-page limit settings kept in a map under a string page key, plus
 * one shared set of boolean flags and one set of prompt texts. A new manager starts with an empty
 * page map and default flags and texts.
 */
package com.brarefen.basecore.config;

import java.util.HashMap;
import java.util.Map;

public class AdConfigManager {
    // 按页面键保存的配置类
    public static class LimitConfig {
        /**
         * New limits start disabled, allowing between 0 and 1.
         */
        public boolean enabled = false;
        public int maxCount = 1;
        public int minCount = 0;
    }
    
    // 布尔标志类
    public static class FlagConfig {
        public boolean showTip = false;
        public boolean autoLoad = false;
        public boolean autoClose = false;
    }
    
    // 字符串类
    public static class StringConfig {
        public String lockedTip = "此功能需解锁才能使用";
        public String vipTip = "开通VIP解锁";
        public String watchAdTip = "看广告解锁";
        public String dismissTip = "不用了";
    }

    /**
     * Keyed by page key; holds LimitConfig objects, despite the field name.
     */
    private Map<String, LimitConfig> listeners;
    private FlagConfig flags;
    private StringConfig texts;
    
    public AdConfigManager() {
        listeners = new HashMap<>();
        flags = new FlagConfig();
        texts = new StringConfig();
    }
    
    // 页面配置管理方法
    public void registerListener(String pageKey, LimitConfig config) {
        // A null or empty key, or a null config, is silently ignored; registering an existing key
        // replaces the earlier config.
        if (pageKey != null && !pageKey.isEmpty() && config != null) {
            listeners.put(pageKey, config);
        }
    }
    
    public LimitConfig getListener(String pageKey) {
        // Returns null for a null or empty key and for any key that was never registered.
        return (pageKey != null && !pageKey.isEmpty()) ? listeners.get(pageKey) : null;
    }
    
    // 标志获取方法
    public FlagConfig getFlags() {
        // Returns the live object, so changes a caller makes are seen by every other caller.
        return flags;
    }
    
    // 字符串获取方法
    public StringConfig getTexts() {
        return texts;
    }

}
