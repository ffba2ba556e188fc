package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbst_activity_calender_calculate.
 */
public abstract class VbstActivityCalenderCalculateBinding extends ViewDataBinding {

    protected VbstActivityCalenderCalculateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
