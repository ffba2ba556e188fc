package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbst_activity_compass.
 */
public abstract class VbstActivityCompassBinding extends ViewDataBinding {

    protected VbstActivityCompassBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
