/*
 * Holds typed references to the app-list fragment's views: a RecyclerView, two selection text
 * views and a send button. The constructor stores them as given, and the implementation attaches a
 * click listener to the send button only.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the layout fragment_app_list: a field for each of its views with an id, and its variables.
 */
public abstract class FragmentAppListBinding extends ViewDataBinding {

    /**
     * List view; its adapter and layout manager are not set by this binding.
     */
    public final RecyclerView rv;

    /**
     * Title text for the current selection; the binding never writes to it.
     */
    public final TextView tvSelectTitle;

    /**
     * Selection size text; callers update it, not this binding.
     */
    public final TextView tvSelectSize;

    /**
     * A TextView used as the send button and the only click target.
     */
    public final TextView btnSend;

    protected FragmentAppListBinding(DataBindingComponent component, View root, RecyclerView rv, TextView tvSelectTitle, TextView tvSelectSize, TextView btnSend) {
        super(component, root);
        this.rv = rv;
        this.tvSelectTitle = tvSelectTitle;
        this.tvSelectSize = tvSelectSize;
        this.btnSend = btnSend;
    }

    /**
     * Implementations attach the listener to the send button alone.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
