package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of vbst_activity_calender_calculate.
 */
public class VbstActivityCalenderCalculateBindingImpl extends VbstActivityCalenderCalculateBinding {

    public VbstActivityCalenderCalculateBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
