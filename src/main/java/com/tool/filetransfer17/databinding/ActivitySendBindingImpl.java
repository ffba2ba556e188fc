package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of activity_send.
 */
public class ActivitySendBindingImpl extends ActivitySendBinding {

    public ActivitySendBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
