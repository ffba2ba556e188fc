package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_transfer_file.
 */
public abstract class ActivityTransferFileBinding extends ViewDataBinding {

    protected ActivityTransferFileBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
