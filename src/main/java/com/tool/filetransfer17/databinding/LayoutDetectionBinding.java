/*
 * Abstract binding for layout_detection with no view fields; its constructor only passes the
 * component and root to ViewDataBinding.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout layout_detection.
 */
public abstract class LayoutDetectionBinding extends ViewDataBinding {

    protected LayoutDetectionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
