package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_touch_detection: a field for each of its views with an id, and its variables.
 */
public abstract class ActivityTouchDetectionBinding extends ViewDataBinding {

    /**
     * Included title bar. Its binding owns the clicks of its views.
     */
    public final LayoutTitleBarBinding includeTitleBar;

    protected ActivityTouchDetectionBinding(DataBindingComponent component, View root, LayoutTitleBarBinding includeTitleBar) {
        super(component, root);
        this.includeTitleBar = includeTitleBar;
    }

    /**
     * Forwarded only into the title-bar binding; this layout has no other fields.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
