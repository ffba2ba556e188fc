/*
 * Binding for the input-pwd layout that exposes no views or setters, only the root handed up to
 * ViewDataBinding.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_input_pwd.
 */
public abstract class ActivityInputPwdBinding extends ViewDataBinding {

    protected ActivityInputPwdBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
