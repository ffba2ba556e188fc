package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of activity_send_files.
 */
public class ActivitySendFilesBindingImpl extends ActivitySendFilesBinding {

    public ActivitySendFilesBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
