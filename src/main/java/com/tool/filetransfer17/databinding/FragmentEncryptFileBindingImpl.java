/*
 * Concrete binding for fragment_encrypt_file that looks up no views and only passes the component
 * and root upward.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of fragment_encrypt_file.
 */
public class FragmentEncryptFileBindingImpl extends FragmentEncryptFileBinding {

    public FragmentEncryptFileBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
