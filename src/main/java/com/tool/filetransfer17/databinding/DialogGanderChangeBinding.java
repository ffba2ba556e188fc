/*
 * Abstract binding for the dialog_gander_change layout; it declares no view fields or variables
 * beyond the root ViewDataBinding keeps.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout dialog_gander_change.
 */
public abstract class DialogGanderChangeBinding extends ViewDataBinding {

    /**
     * Subclasses pass only the inflated root.
     */
    protected DialogGanderChangeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
