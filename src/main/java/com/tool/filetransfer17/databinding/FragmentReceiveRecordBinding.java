/*
 * Abstract binding for fragment_receive_record with no view fields; its constructor only forwards
 * the component and root view to ViewDataBinding.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_receive_record.
 */
public abstract class FragmentReceiveRecordBinding extends ViewDataBinding {

    protected FragmentReceiveRecordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
