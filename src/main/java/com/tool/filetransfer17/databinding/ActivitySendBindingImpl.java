/*
 * Builds the send screen's binding by wrapping the view with id type_select in a nested
 * file-type-select binding, and hands click listeners to that nested binding only.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of activity_send and applies its variables to them.
 */
public class ActivitySendBindingImpl extends ActivitySendBinding {

    public ActivitySendBindingImpl(DataBindingComponent component, View root) {
        // The nested binding is built from the included view, so type_select must exist under
        // root.
        super(component, root,
                new LayoutFileTypeSelectBindingImpl(component, root.findViewById(R.id.type_select)));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only views reachable through the type selector get the listener.
        typeSelect.setOnClickListener(onClickListener);
    }
}
