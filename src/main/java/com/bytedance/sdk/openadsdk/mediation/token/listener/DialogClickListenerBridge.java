/*
 * Adapts a MediationAppDialogClickListener to the Bridge protocol: a call with code 270025 reads
 * the integer in slot 0 and forwards it to onButtonClick. DialogClickSender sends this code with
 * the same single-slot layout, so the two classes form the two ends of a dialog click
 * notification.
 */
package com.bytedance.sdk.openadsdk.mediation.token.listener;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener;

/**
 * dialog按钮点击时通知业务方
 */
public class DialogClickListenerBridge implements Bridge {

    private final MediationAppDialogClickListener listener;

    private ValueSet emptyValues;

    public DialogClickListenerBridge(MediationAppDialogClickListener listener) {
        this.listener = listener;
        emptyValues = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet values, Class<T> aClass) {
        // With no listener, every call is a no-op that returns null.
        if (listener == null) {
            return null;
        }

        // Other codes fall through the switch unhandled.
        switch (i) {
            case 270025:
                int which = values.intValue(0);
                listener.onButtonClick(which);
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        // The shared empty set assigned in the constructor.
        return emptyValues;
    }
}
