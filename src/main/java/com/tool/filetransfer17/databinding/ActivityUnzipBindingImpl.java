/*
 * Concrete binding that forwards the component and root to its parent and looks up no views by id.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of activity_unzip.
 */
public class ActivityUnzipBindingImpl extends ActivityUnzipBinding {

    public ActivityUnzipBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
