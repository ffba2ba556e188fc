/*
 * Looks up layout_file_more's rename, encrypt, decode, delete and cancel texts by id, and attaches
 * one shared listener to all five.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of layout_file_more and applies its variables to them.
 */
public class LayoutFileMoreBindingImpl extends LayoutFileMoreBinding {

    public LayoutFileMoreBindingImpl(DataBindingComponent component, View root) {
        // The five lookups follow the superclass parameter order; swapping two ids still compiles
        // but mislabels the fields.
        super(component, root,
                root.findViewById(R.id.tv_rename),
                root.findViewById(R.id.tv_encrypt),
                root.findViewById(R.id.tv_decode),
                root.findViewById(R.id.tv_delete),
                root.findViewById(R.id.tv_cancel));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // All five texts share the listener, so its onClick must branch on the view. If any lookup
        // returned null, this call throws a NullPointerException.
        tvRename.setOnClickListener(onClickListener);
        tvEncrypt.setOnClickListener(onClickListener);
        tvDecode.setOnClickListener(onClickListener);
        tvDelete.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }
}
