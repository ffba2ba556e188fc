package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbst_fra_calender.
 */
public abstract class VbstFraCalenderBinding extends ViewDataBinding {

    protected VbstFraCalenderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
