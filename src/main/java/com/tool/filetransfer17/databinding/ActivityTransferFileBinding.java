package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_transfer_file: a field for each of its views with an id, and its variables.
 */
public abstract class ActivityTransferFileBinding extends ViewDataBinding {

    /**
     * The only view with an id. There are no variables, so there is no setOnClickListener.
     */
    public final FrameLayout flContainer;

    protected ActivityTransferFileBinding(DataBindingComponent component, View root, FrameLayout flContainer) {
        super(component, root);
        this.flContainer = flContainer;
    }
}
