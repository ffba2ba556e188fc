/*
 * Creates that binding by passing the component and root straight up; no views are looked up.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of activity_encrypt_file.
 */
public class ActivityEncryptFileBindingImpl extends ActivityEncryptFileBinding {

    public ActivityEncryptFileBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
