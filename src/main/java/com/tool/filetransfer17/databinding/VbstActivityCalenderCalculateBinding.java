/*
 * Abstract binding for vbst_activity_calender_calculate that holds a nested title-bar binding, a
 * RadioGroup with three RadioButtons, and a FrameLayout. The subclass builds the nested binding
 * and finds the other views. No listener method is declared here, so callers wire the radio group
 * and title bar themselves.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbst_activity_calender_calculate: a field for each of its views with an id.
 */
public abstract class VbstActivityCalenderCalculateBinding extends ViewDataBinding {

    /**
     * This field is a binding, not a view, so callers reach the title bar's views and setters
     * through it.
     */
    public final LayoutTitleBarBinding includeTitleBar;

    public final RadioGroup rg;

    public final RadioButton rbCalender;

    public final RadioButton rbConversion;

    public final RadioButton rbInterval;

    public final FrameLayout flContent;

    /**
     * The arguments are stored in order without checks.
     */
    protected VbstActivityCalenderCalculateBinding(DataBindingComponent component, View root, LayoutTitleBarBinding includeTitleBar, RadioGroup rg, RadioButton rbCalender, RadioButton rbConversion, RadioButton rbInterval, FrameLayout flContent) {
        super(component, root);
        this.includeTitleBar = includeTitleBar;
        this.rg = rg;
        this.rbCalender = rbCalender;
        this.rbConversion = rbConversion;
        this.rbInterval = rbInterval;
        this.flContent = flContent;
    }
}
