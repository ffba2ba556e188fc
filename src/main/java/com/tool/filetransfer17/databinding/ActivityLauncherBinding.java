/*
 * Binding for the launcher layout that exposes no views or setters, only the root handed up to
 * ViewDataBinding.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_launcher.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {

    protected ActivityLauncherBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
