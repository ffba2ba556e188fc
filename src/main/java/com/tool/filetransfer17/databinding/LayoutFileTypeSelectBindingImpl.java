package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of layout_file_type_select.
 */
public class LayoutFileTypeSelectBindingImpl extends LayoutFileTypeSelectBinding {

    public LayoutFileTypeSelectBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
