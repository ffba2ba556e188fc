package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the layout activity_local_audio_list: a field for each of its views with an id, and its variables.
 */
public abstract class ActivityLocalAudioListBinding extends ViewDataBinding {

    /**
     * This is the binding of the included title bar, not a View.
     */
    public final LayoutTitleBarBinding include;

    public final RecyclerView rv;

    protected ActivityLocalAudioListBinding(DataBindingComponent component, View root, LayoutTitleBarBinding include, RecyclerView rv) {
        super(component, root);
        this.include = include;
        this.rv = rv;
    }

    /**
     * The listener is passed to the title bar only; the list gets no click listener from here.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
