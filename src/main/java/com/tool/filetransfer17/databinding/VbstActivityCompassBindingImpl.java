package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of vbst_activity_compass.
 */
public class VbstActivityCompassBindingImpl extends VbstActivityCompassBinding {

    public VbstActivityCompassBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
