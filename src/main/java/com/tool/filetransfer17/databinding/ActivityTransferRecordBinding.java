package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_transfer_record.
 */
public abstract class ActivityTransferRecordBinding extends ViewDataBinding {

    protected ActivityTransferRecordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
