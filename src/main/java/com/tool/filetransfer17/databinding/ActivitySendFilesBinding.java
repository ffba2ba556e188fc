package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_send_files: a field for each of its views with an id, and its variables.
 */
public abstract class ActivitySendFilesBinding extends ViewDataBinding {

    /**
     * The same nested selector type as in ActivitySendBinding. flContainer gets no listener.
     */
    public final LayoutFileTypeSelectBinding typeSelect;

    public final FrameLayout flContainer;

    protected ActivitySendFilesBinding(DataBindingComponent component, View root, LayoutFileTypeSelectBinding typeSelect, FrameLayout flContainer) {
        super(component, root);
        this.typeSelect = typeSelect;
        this.flContainer = flContainer;
    }

    /**
     * Forwarded only to typeSelect; flContainer is not wired.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
