/*
 * Checks that the shared AppBridgeProvider answers call codes in four ways: it returns itself,
 * returns the Robolectric application, forwards a call to a host sender, and looks up a sender by
 * id through the lookup installed with setSender.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.*;

import com.bykv.vk.openvk.api.proto.*;
import com.bytedance.sdk.openadsdk.bridge.AppBridgeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class AppBridgeProviderTest {

    @Test
    public void providerAnswersThePluginsQueries() {
        AppBridgeProvider provider = AppBridgeProvider.getInstance();
        // The host echoes its code and its first argument, so the forwarded result shows which
        // code reached it and what that code carried.
        Caller host = new Caller() {
            public <T> T call(int code, com.bykv.vk.openvk.api.proto.ValueSet args, Class<T> cls) {
                return cls.cast("host " + code + " " + args.objectValue(0, String.class));
            }
        };
        // Only id 4 resolves to the host and every other id gives null, so the two code-10 lookups
        // below cover both cases.
        provider.setSender(id -> id == 4 ? host : null);

        assertSame(provider, provider.call(2, null, AppBridgeProvider.class));
        assertSame(RuntimeEnvironment.getApplication(), provider.call(3, null, Object.class));
        // Code 6 is expected to reach the host under the same code, which yields "host 6 x".
        assertEquals("host 6 x", provider.call(6, ValueSetBuilder.create().put(0, "x").build(), String.class));
        assertSame(host, provider.call(10, ValueSetBuilder.create().putInt(0, 4).build(), Caller.class));
        assertNull(provider.call(10, ValueSetBuilder.create().putInt(0, 5).build(), Caller.class));
        assertEquals(5, provider.values().intValue(10000));
    }
}
