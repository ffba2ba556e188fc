package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout layout_input_dialog: a field for each of its views with an id, and its variables.
 */
public abstract class LayoutInputDialogBinding extends ViewDataBinding {

    public final EditText etContent;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    /**
     * This binding carries no text variable, so the entered content is read straight from
     * etContent.
     */
    protected LayoutInputDialogBinding(DataBindingComponent component, View root, EditText etContent, TextView tvCancel, TextView tvConfirm) {
        super(component, root);
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Cancel and confirm get the listener. The edit field does not.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
