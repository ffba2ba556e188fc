/*
 * Creates that binding by passing the component and root straight up; no views are looked up.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of activity_input_pwd.
 */
public class ActivityInputPwdBindingImpl extends ActivityInputPwdBinding {

    public ActivityInputPwdBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
