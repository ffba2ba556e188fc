package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout layout_file_type_select.
 */
public abstract class LayoutFileTypeSelectBinding extends ViewDataBinding {

    protected LayoutFileTypeSelectBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
