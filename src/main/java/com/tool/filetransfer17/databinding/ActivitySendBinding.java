package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_send.
 */
public abstract class ActivitySendBinding extends ViewDataBinding {

    protected ActivitySendBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
