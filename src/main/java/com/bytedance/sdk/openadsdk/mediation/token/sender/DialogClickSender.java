/*
 * Sends a dialog button index across a Bridge with code 270025, the code that
 * DialogClickListenerBridge handles.
 */
package com.bytedance.sdk.openadsdk.mediation.token.sender;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * dialog按钮点击时通知业务方
 */
public class DialogClickSender {
    private final Bridge bridge;

    public DialogClickSender(Bridge bridge) {
        // A null bridge is replaced by EMPTY_BRIDGE, so sendDialogClick can call it without a null
        // check.
        if (bridge == null) {
            bridge = ValueSetBuilder.EMPTY_BRIDGE;
        }
        this.bridge = bridge;
    }

    public void sendDialogClick(int which) {
        // One slot: the button index at position 0.
        ValueSetBuilder builder = ValueSetBuilder.obtain(1);
        builder.putInt(0, which);
        bridge.call(270025, builder.build(), Void.class);
    }
}
