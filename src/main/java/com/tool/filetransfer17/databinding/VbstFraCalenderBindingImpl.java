package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of vbst_fra_calender.
 */
public class VbstFraCalenderBindingImpl extends VbstFraCalenderBinding {

    public VbstFraCalenderBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
