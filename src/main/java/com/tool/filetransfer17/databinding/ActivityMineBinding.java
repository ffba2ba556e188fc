/*
 * Abstract binding for a layout that exposes no views or variables, so it holds only the root
 * passed up to ViewDataBinding.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_mine.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {

    /**
     * Subclasses pass the inflated root; nothing else is stored here.
     */
    protected ActivityMineBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
