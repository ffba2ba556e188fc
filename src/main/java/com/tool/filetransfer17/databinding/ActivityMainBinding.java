package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
