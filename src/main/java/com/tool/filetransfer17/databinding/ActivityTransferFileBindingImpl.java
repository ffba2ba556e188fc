/*
 * Concrete binding for the transfer-file layout that looks up only its FrameLayout container by id
 * and declares no click wiring.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of activity_transfer_file.
 */
public class ActivityTransferFileBindingImpl extends ActivityTransferFileBinding {

    public ActivityTransferFileBindingImpl(DataBindingComponent component, View root) {
        // If fl_container is missing under root, flContainer is null.
        super(component, root,
                root.findViewById(R.id.fl_container));
    }
}
