package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbst_fra_calender: a field for each of its views with an id.
 */
public abstract class VbstFraCalenderBinding extends ViewDataBinding {

    /**
     * The month calendar; tvDate is the text line shown with it.
     */
    public final CalendarView calendarView;

    public final TextView tvDate;

    protected VbstFraCalenderBinding(DataBindingComponent component, View root, CalendarView calendarView, TextView tvDate) {
        super(component, root);
        this.calendarView = calendarView;
        this.tvDate = tvDate;
    }
}
