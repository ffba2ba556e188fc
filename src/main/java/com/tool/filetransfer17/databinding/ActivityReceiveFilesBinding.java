/*
 * Abstract binding for the receive-files layout; it declares no view fields, so it holds nothing
 * beyond the root ViewDataBinding keeps.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_receive_files.
 */
public abstract class ActivityReceiveFilesBinding extends ViewDataBinding {

    /**
     * Subclasses supply the inflated root; no other views are stored.
     */
    protected ActivityReceiveFilesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
