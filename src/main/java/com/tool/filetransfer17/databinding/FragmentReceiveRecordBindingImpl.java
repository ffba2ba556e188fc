/*
 * Concrete binding for fragment_receive_record; it looks up no views and just passes the component
 * and root to its parent.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of fragment_receive_record.
 */
public class FragmentReceiveRecordBindingImpl extends FragmentReceiveRecordBinding {

    public FragmentReceiveRecordBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
