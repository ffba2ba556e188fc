package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout dialog_delete_confirm: a field for each of its views with an id, and its variables.
 */
public abstract class DialogDeleteConfirmBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public final TextView tvTips;

    public final TextView tvLeft;

    public final TextView tvRight;

    /**
     * Set once in parameter order. All four are TextViews, so a swapped argument compiles.
     */
    protected DialogDeleteConfirmBinding(DataBindingComponent component, View root, TextView tvTitle, TextView tvTips, TextView tvLeft, TextView tvRight) {
        super(component, root);
        this.tvTitle = tvTitle;
        this.tvTips = tvTips;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    /**
     * Only tvLeft and tvRight take the listener; tvTitle and tvTips get none.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
