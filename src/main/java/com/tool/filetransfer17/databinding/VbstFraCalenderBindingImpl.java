/*
 * Finds vbst_fra_calender's CalendarView and date text by id and passes them to the superclass; it
 * wires no listeners.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of vbst_fra_calender.
 */
public class VbstFraCalenderBindingImpl extends VbstFraCalenderBinding {

    public VbstFraCalenderBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.calendar_view),
                root.findViewById(R.id.tv_date));
    }
}
