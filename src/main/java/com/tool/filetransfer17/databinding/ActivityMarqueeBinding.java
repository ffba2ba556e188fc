package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_marquee.
 */
public abstract class ActivityMarqueeBinding extends ViewDataBinding {

    protected ActivityMarqueeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
