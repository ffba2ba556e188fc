/*
 * Concrete binding that hands the component and inflated root to its parent and performs no
 * findViewById lookups at all.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of activity_receive_files.
 */
public class ActivityReceiveFilesBindingImpl extends ActivityReceiveFilesBinding {

    public ActivityReceiveFilesBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
