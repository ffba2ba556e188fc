/*
 * Builds the touch-detection binding by wrapping the included title bar in its own binding and
 * passing click listeners through to it; no other view is looked up.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of activity_touch_detection and applies its variables to them.
 */
public class ActivityTouchDetectionBindingImpl extends ActivityTouchDetectionBinding {

    public ActivityTouchDetectionBindingImpl(DataBindingComponent component, View root) {
        // The title bar is found by the id include_title_bar under root.
        super(component, root,
                new LayoutTitleBarBindingImpl(component, root.findViewById(R.id.include_title_bar)));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The title bar binding is the only receiver of the listener.
        includeTitleBar.setOnClickListener(onClickListener);
    }
}
