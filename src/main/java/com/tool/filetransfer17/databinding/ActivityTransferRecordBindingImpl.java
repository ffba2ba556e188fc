/*
 * Concrete transfer-record binding that resolves its three views by id under root and wraps the
 * included title bar in a nested binding.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of activity_transfer_record.
 */
public class ActivityTransferRecordBindingImpl extends ActivityTransferRecordBinding {

    public ActivityTransferRecordBindingImpl(DataBindingComponent component, View root) {
        // Arguments follow the parent constructor's order: title bar, tab row, container.
        super(component, root,
                new LayoutTitleBarBindingImpl(component, root.findViewById(R.id.include)),
                root.findViewById(R.id.ll_tab),
                root.findViewById(R.id.fl_container));
    }
}
