package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_send_files.
 */
public abstract class ActivitySendFilesBinding extends ViewDataBinding {

    protected ActivitySendFilesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
