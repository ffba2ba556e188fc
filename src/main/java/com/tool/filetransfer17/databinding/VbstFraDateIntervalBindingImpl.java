package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of vbst_fra_date_interval.
 */
public class VbstFraDateIntervalBindingImpl extends VbstFraDateIntervalBinding {

    public VbstFraDateIntervalBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
