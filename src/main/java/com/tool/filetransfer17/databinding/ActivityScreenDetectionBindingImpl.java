/*
 * Resolves each view of the screen-detection layout by id under the given root and spreads one
 * click listener over them. The title bar is wrapped in its own binding, built on the included
 * view, so the listener reaches it through that binding.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of activity_screen_detection and applies its variables to them.
 */
public class ActivityScreenDetectionBindingImpl extends ActivityScreenDetectionBinding {

    public ActivityScreenDetectionBindingImpl(DataBindingComponent component, View root) {
        // findViewById returns null for an id absent from the root, and the matching field then
        // stays null.
        super(component, root,
                new LayoutTitleBarBindingImpl(component, root.findViewById(R.id.include_title_bar)),
                root.findViewById(R.id.ll_content),
                root.findViewById(R.id.tv_start),
                root.findViewById(R.id.v_bg));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The background view, the start button and the title bar all share this one listener
        // instance.
        vBg.setOnClickListener(onClickListener);
        tvStart.setOnClickListener(onClickListener);
        includeTitleBar.setOnClickListener(onClickListener);
    }
}
