/*
 * Builds the marquee binding by looking up the single marquee_view under the root and passing it
 * to the parent constructor.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of activity_marquee.
 */
public class ActivityMarqueeBindingImpl extends ActivityMarqueeBinding {

    public ActivityMarqueeBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.marquee_view));
    }
}
