package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout layout_custom_dialog: a field for each of its views with an id, and its variables.
 */
public abstract class LayoutCustomDialogBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    /**
     * All three views are TextViews, so swapping arguments compiles and mislabels cancel and
     * confirm.
     */
    protected LayoutCustomDialogBinding(DataBindingComponent component, View root, TextView tvTitle, TextView tvCancel, TextView tvConfirm) {
        super(component, root);
        this.tvTitle = tvTitle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Cancel and confirm take the listener. The title does not.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
