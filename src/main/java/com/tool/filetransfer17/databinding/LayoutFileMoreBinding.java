/*
 * Abstract binding for layout_file_more that holds five TextViews as final fields, filled by the
 * subclass from the root view. Clicks are wired through setOnClickListener, whose implementation
 * gives all five the same listener.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout layout_file_more: a field for each of its views with an id, and its variables.
 */
public abstract class LayoutFileMoreBinding extends ViewDataBinding {

    public final TextView tvRename;

    public final TextView tvEncrypt;

    public final TextView tvDecode;

    public final TextView tvDelete;

    public final TextView tvCancel;

    /**
     * Parameters are stored in order without checks, so a null view surfaces only when a caller
     * touches it.
     */
    protected LayoutFileMoreBinding(DataBindingComponent component, View root, TextView tvRename, TextView tvEncrypt, TextView tvDecode, TextView tvDelete, TextView tvCancel) {
        super(component, root);
        this.tvRename = tvRename;
        this.tvEncrypt = tvEncrypt;
        this.tvDecode = tvDecode;
        this.tvDelete = tvDelete;
        this.tvCancel = tvCancel;
    }

    /**
     * One listener serves every view the subclass wires, so it must dispatch on the clicked view.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
