/*
 * Fills vbst_activity_compass's fields, wrapping the included title bar in its own binding and
 * finding the dial and degree texts by id.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of vbst_activity_compass.
 */
public class VbstActivityCompassBindingImpl extends VbstActivityCompassBinding {

    public VbstActivityCompassBindingImpl(DataBindingComponent component, View root) {
        // Listeners and title text are set later through includeTitleBar.
        super(component, root,
                new LayoutTitleBarBindingImpl(component, root.findViewById(R.id.include_title_bar)),
                root.findViewById(R.id.tv_dial),
                root.findViewById(R.id.tv_degree));
    }
}
