/*
 * Adds full-screen notifications for codes 131106 to 131110 on top of BaseFullScreenAdSender. Each
 * one is built as a ValueSet and sent over the bridge. FullScreenAdListenerBridge decodes these
 * same codes and slots into listener calls.
 */
package com.bytedance.sdk.openadsdk.mediation.token.sender;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.kit.ad.bridge.sender.BaseFullScreenAdSender;

/**
 *插屏全屏
 */
public class FullScreenAdSender extends BaseFullScreenAdSender {
    private final Bridge bridge;

    public FullScreenAdSender(Bridge bridge) {
        // The superclass receives the bridge as passed, before any substitution.
        super(bridge);
        // Only this class's own field gets EMPTY_BRIDGE in place of null, and the notify methods
        // below rely on that.
        if (bridge == null) {
            bridge = ValueSetBuilder.EMPTY_BRIDGE;
        }
        this.bridge = bridge;
    }

    public void notifyShowFail(final int code, final String msg) {
        ValueSetBuilder builder = ValueSetBuilder.obtain(2);
        builder.putInt(0, code);
        builder.putString(1, msg);
        bridge.call(131106, builder.build(), Void.class);
    }

    public void notifyAdLeftApplication() {
        // Notifications with no payload still send a built value set with zero slots rather than
        // null.
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        bridge.call(131109, builder.build(), Void.class);
    }

    public void notifyVideoError() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        bridge.call(131107, builder.build(), Void.class);
    }

    public void notifyAdOpened() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        bridge.call(131108, builder.build(), Void.class);
    }

    public void notifyRewardVerify(Bundle bundle) {
        ValueSetBuilder builder = ValueSetBuilder.obtain(1);
        // The Bundle is placed in slot 0, where FullScreenAdListenerBridge reads it for
        // onRewardVerify.
        builder.putObject(0, bundle);
        bridge.call(131110, builder.build(), Void.class);
    }

}
