/*
 * Abstract binding for fragment_encrypt_file with no view fields; its constructor only hands the
 * component and root view to ViewDataBinding.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_encrypt_file.
 */
public abstract class FragmentEncryptFileBinding extends ViewDataBinding {

    protected FragmentEncryptFileBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
