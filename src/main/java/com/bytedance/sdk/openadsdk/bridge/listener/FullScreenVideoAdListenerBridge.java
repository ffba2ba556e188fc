/*
 * Relays full-screen video ad events from the Bridge side to a FullScreenVideoAdListener. Type
 * 132101 reports an error, with the code in slot 0 and the message in slot 1. Types 132102 and
 * 132103 each wrap the Bridge in slot 0 in a new FullScreenVideoAdImpl and pass it to the load or
 * the cached callback. Type 132104 calls the cached callback that takes no argument.
 */
package com.bytedance.sdk.openadsdk.bridge.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.proxy.ad.impl.FullScreenVideoAdImpl;

public class FullScreenVideoAdListenerBridge implements Bridge {

    private final TTAdNative.FullScreenVideoAdListener listener;
    private ValueSet valueSet;

    public FullScreenVideoAdListenerBridge(TTAdNative.FullScreenVideoAdListener listener) {
        this.listener = listener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUE_SET;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> valueType) {
        // A null listener makes every event a no-op that returns null.
        if (this.listener == null) {
            return null;
        }
        switch(type) {
            case 132101:
                int code = valueSet.intValue(0);
                String msg = valueSet.objectValue(1, String.class);
                this.listener.onError(code, msg);
                break;
            case 132102:
                FullScreenVideoAdImpl fullScreenAdImpl = new FullScreenVideoAdImpl(
                        valueSet.objectValue(0, Bridge.class));
                this.listener.onFullScreenVideoAdLoad(fullScreenAdImpl);
                break;
            // Each cached event builds its own wrapper, so this object is a different instance
            // from the one given on load, even if the same Bridge is sent.
            case 132103:
                FullScreenVideoAdImpl fullScreenAdImpl2 = new FullScreenVideoAdImpl(
                        valueSet.objectValue(0, Bridge.class));
                this.listener.onFullScreenVideoCached(fullScreenAdImpl2);
                break;
            // This type reads nothing from the ValueSet.
            case 132104:
                this.listener.onFullScreenVideoCached();
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }
}
