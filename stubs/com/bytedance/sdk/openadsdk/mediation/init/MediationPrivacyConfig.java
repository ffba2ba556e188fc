package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

/**
 * Stand-in for the ad SDK's public mediation privacy config (not served by any registry): the
 * fields that MediationPrivacyConfigValueSet writes, set directly.
 */
public class MediationPrivacyConfig {
    public List<String> includedKeywords;
    public List<String> excludedKeywords;
    public boolean skipInit;
    public boolean debugMode;
    public boolean logEnabled;

    public List<String> getIncludedKeywords() {
        return includedKeywords;
    }

    public List<String> getExcludedKeywords() {
        return excludedKeywords;
    }

    public boolean isSkipInit() {
        return skipInit;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }
}
