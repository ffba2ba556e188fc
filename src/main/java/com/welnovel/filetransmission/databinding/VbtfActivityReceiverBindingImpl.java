/*
 * Builds the receiver screen's binding by looking up each of its views by id in the given root.
 */
package com.welnovel.filetransmission.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welnovel.filetransmission.R;

/**
 * Finds the views of vbtf_activity_receiver.
 */
public class VbtfActivityReceiverBindingImpl extends VbtfActivityReceiverBinding {

    public VbtfActivityReceiverBindingImpl(DataBindingComponent component, View root) {
        // findViewById returns null for an id that is not in the root, and that null is then
        // stored in the final field.
        super(component, root,
                root.findViewById(R.id.img_back),
                root.findViewById(R.id.txt_hot_spot_name),
                root.findViewById(R.id.txt_hot_spot_ps),
                root.findViewById(R.id.img_qr),
                root.findViewById(R.id.container));
    }
}
