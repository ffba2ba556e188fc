package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of vbst_fra_date_conversion.
 */
public class VbstFraDateConversionBindingImpl extends VbstFraDateConversionBinding {

    public VbstFraDateConversionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
