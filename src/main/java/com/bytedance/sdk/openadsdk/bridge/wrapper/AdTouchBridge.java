/*
 * Forwards a touch on an ad view through a Bridge as type 142101, putting the view, raw X, raw Y
 * and the move flag in slots 0 to 3.
 */
package com.bytedance.sdk.openadsdk.bridge.wrapper;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;

public class AdTouchBridge {

    private final Bridge bridge;

    public AdTouchBridge(Bridge bridge) {
        // Null becomes the shared empty bridge, so sendTouch needs no null check.
        this.bridge = (bridge == null) ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    public void sendTouch(View view, float rawX, float rawY, boolean isMove) {
        ValueSetBuilder valueSet = ValueSetBuilder.create(4);
        valueSet.putObject(0, view);
        valueSet.putFloat(1, rawX);
        valueSet.putFloat(2, rawY);
        valueSet.putBoolean(3, isMove);
        this.bridge.call(142101, valueSet.build(), Void.class);
    }
}
