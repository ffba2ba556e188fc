/*
 * Fills vbst_activity_random_number's fields by id lookups, wrapping the included title bar in its
 * own binding, and fans one click listener out to the calculate text and the title bar.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of vbst_activity_random_number and applies its variables to them.
 */
public class VbstActivityRandomNumberBindingImpl extends VbstActivityRandomNumberBinding {

    public VbstActivityRandomNumberBindingImpl(DataBindingComponent component, View root) {
        // The nested binding is built first, and the remaining lookups follow the superclass
        // order.
        super(component, root,
                new LayoutTitleBarBindingImpl(component, root.findViewById(R.id.include_title_bar)),
                root.findViewById(R.id.et_start),
                root.findViewById(R.id.et_end),
                root.findViewById(R.id.rg),
                root.findViewById(R.id.rb_01),
                root.findViewById(R.id.rb_02),
                root.findViewById(R.id.rb_03),
                root.findViewById(R.id.calculate),
                root.findViewById(R.id.tv_result),
                root.findViewById(R.id.container));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        calculate.setOnClickListener(onClickListener);
        // This delegates to the title-bar binding, which gives the listener to its back and right
        // texts, so one handler sees clicks from three views.
        includeTitleBar.setOnClickListener(onClickListener);
    }
}
