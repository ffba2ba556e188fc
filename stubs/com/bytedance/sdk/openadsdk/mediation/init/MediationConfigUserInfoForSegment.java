package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/**
 * Stand-in for the ad SDK's public user info for segments (not served by any registry): the fields
 * that MediationUserInfoForSegmentValueSet writes, set directly.
 */
public class MediationConfigUserInfoForSegment {
    public String name;
    public String source;
    public String version;
    public int timeoutMs;
    public String url;
    public String token;
    public Map<String, String> headers;

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getVersion() {
        return version;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public String getUrl() {
        return url;
    }

    public String getToken() {
        return token;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
