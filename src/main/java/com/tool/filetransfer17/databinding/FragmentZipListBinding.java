package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the layout fragment_zip_list: a field for each of its views with an id, and its variables.
 */
public abstract class FragmentZipListBinding extends ViewDataBinding {

    /**
     * There is no select title here, so shared code must not expect tvSelectTitle.
     */
    public final RecyclerView rv;

    public final TextView tvSelectSize;

    public final TextView btnSend;

    /**
     * Each field is final and assigned once. It is null when the layout lacks its id.
     */
    protected FragmentZipListBinding(DataBindingComponent component, View root, RecyclerView rv, TextView tvSelectSize, TextView btnSend) {
        super(component, root);
        this.rv = rv;
        this.tvSelectSize = tvSelectSize;
        this.btnSend = btnSend;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
