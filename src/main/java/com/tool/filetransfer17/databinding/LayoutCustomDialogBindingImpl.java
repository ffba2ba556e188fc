/*
 * Looks up layout_custom_dialog's title, cancel and confirm texts by id, and sends clicks from
 * both buttons to one listener.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of layout_custom_dialog and applies its variables to them.
 */
public class LayoutCustomDialogBindingImpl extends LayoutCustomDialogBinding {

    public LayoutCustomDialogBindingImpl(DataBindingComponent component, View root) {
        // The lookups follow the superclass order: title, then cancel, then confirm.
        super(component, root,
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_cancel),
                root.findViewById(R.id.tv_confirm));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Cancel and confirm share the listener, so it must check which view was clicked. The
        // title gets none.
        tvCancel.setOnClickListener(onClickListener);
        tvConfirm.setOnClickListener(onClickListener);
    }
}
