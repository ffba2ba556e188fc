/*
 * Binding for the compress-word layout that exposes no views or setters, only the root handed up
 * to ViewDataBinding.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_compress_word.
 */
public abstract class ActivityCompressWordBinding extends ViewDataBinding {

    protected ActivityCompressWordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
