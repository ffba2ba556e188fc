package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of activity_transfer_record.
 */
public class ActivityTransferRecordBindingImpl extends ActivityTransferRecordBinding {

    public ActivityTransferRecordBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
