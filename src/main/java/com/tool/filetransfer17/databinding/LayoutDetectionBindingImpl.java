/*
 * Concrete binding for layout_detection that performs no view lookups and only forwards the
 * component and root.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of layout_detection.
 */
public class LayoutDetectionBindingImpl extends LayoutDetectionBinding {

    public LayoutDetectionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
