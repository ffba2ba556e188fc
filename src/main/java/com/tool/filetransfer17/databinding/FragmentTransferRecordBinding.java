/*
 * Abstract binding for fragment_transfer_record that holds a RecyclerView, an error TextView, a
 * LinearLayout and three more TextViews as final fields. The subclass supplies them from the root
 * view and implements setOnClickListener to choose which of them react to clicks.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the layout fragment_transfer_record: a field for each of its views with an id, and its variables.
 */
public abstract class FragmentTransferRecordBinding extends ViewDataBinding {

    public final RecyclerView rv;

    public final TextView tvError;

    public final LinearLayout llDelete;

    public final TextView tvCheckAll;

    public final TextView tvDeleteTips;

    public final TextView tvDelete;

    /**
     * Arguments are stored unchecked in parameter order, so swapping two TextView arguments still
     * compiles but binds the wrong views.
     */
    protected FragmentTransferRecordBinding(DataBindingComponent component, View root, RecyclerView rv, TextView tvError, LinearLayout llDelete, TextView tvCheckAll, TextView tvDeleteTips, TextView tvDelete) {
        super(component, root);
        this.rv = rv;
        this.tvError = tvError;
        this.llDelete = llDelete;
        this.tvCheckAll = tvCheckAll;
        this.tvDeleteTips = tvDeleteTips;
        this.tvDelete = tvDelete;
    }

    /**
     * Implementations wire one shared listener to several views, so the listener must tell them
     * apart by view or id.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
