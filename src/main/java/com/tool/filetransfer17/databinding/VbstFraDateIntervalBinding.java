package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbst_fra_date_interval.
 */
public abstract class VbstFraDateIntervalBinding extends ViewDataBinding {

    protected VbstFraDateIntervalBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
