package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_send: a field for each of its views with an id, and its variables.
 */
public abstract class ActivitySendBinding extends ViewDataBinding {

    /**
     * Nested binding of the included file-type selector, built from the view with id type_select.
     */
    public final LayoutFileTypeSelectBinding typeSelect;

    protected ActivitySendBinding(DataBindingComponent component, View root, LayoutFileTypeSelectBinding typeSelect) {
        super(component, root);
        this.typeSelect = typeSelect;
    }

    /**
     * The listener is forwarded to the nested selector binding only.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
