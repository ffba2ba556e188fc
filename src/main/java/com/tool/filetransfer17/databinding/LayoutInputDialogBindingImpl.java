/*
 * Looks up layout_input_dialog's edit field and its cancel and confirm texts by id, and wires both
 * texts to one click listener.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of layout_input_dialog and applies its variables to them.
 */
public class LayoutInputDialogBindingImpl extends LayoutInputDialogBinding {

    public LayoutInputDialogBindingImpl(DataBindingComponent component, View root) {
        // The lookup order matches the superclass: edit field, then cancel, then confirm.
        super(component, root,
                root.findViewById(R.id.et_content),
                root.findViewById(R.id.tv_cancel),
                root.findViewById(R.id.tv_confirm));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // etContent gets no listener, and the shared listener must check which text was clicked.
        tvCancel.setOnClickListener(onClickListener);
        tvConfirm.setOnClickListener(onClickListener);
    }
}
