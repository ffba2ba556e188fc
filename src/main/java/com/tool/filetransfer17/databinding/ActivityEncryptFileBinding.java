/*
 * Binding for the encrypt-file layout that exposes no views or setters, only the root handed up to
 * ViewDataBinding.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_encrypt_file.
 */
public abstract class ActivityEncryptFileBinding extends ViewDataBinding {

    protected ActivityEncryptFileBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
