/*
 * Abstract binding for the unzip layout; it adds no view fields or variables beyond the root
 * ViewDataBinding keeps.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_unzip.
 */
public abstract class ActivityUnzipBinding extends ViewDataBinding {

    /**
     * Only the root is passed on; no views are stored.
     */
    protected ActivityUnzipBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
