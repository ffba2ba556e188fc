/*
 * Fills vbst_activity_calender_calculate's fields by id, wrapping the included title bar's root
 * view in a new LayoutTitleBarBindingImpl.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of vbst_activity_calender_calculate.
 */
public class VbstActivityCalenderCalculateBindingImpl extends VbstActivityCalenderCalculateBinding {

    public VbstActivityCalenderCalculateBindingImpl(DataBindingComponent component, View root) {
        // The nested binding is built first, with the same component. If include_title_bar were
        // missing, its constructor would call findViewById on null and throw.
        super(component, root,
                new LayoutTitleBarBindingImpl(component, root.findViewById(R.id.include_title_bar)),
                root.findViewById(R.id.rg),
                root.findViewById(R.id.rb_calender),
                root.findViewById(R.id.rb_conversion),
                root.findViewById(R.id.rb_interval),
                root.findViewById(R.id.fl_content));
    }
}
