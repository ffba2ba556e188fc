package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbst_activity_compass: a field for each of its views with an id.
 */
public abstract class VbstActivityCompassBinding extends ViewDataBinding {

    public final LayoutTitleBarBinding includeTitleBar;

    /**
     * Rotated by the activity to the negative of the heading.
     */
    public final TextView tvDial;

    /**
     * Shows the direction and degrees, or a message when there is no orientation sensor.
     */
    public final TextView tvDegree;

    protected VbstActivityCompassBinding(DataBindingComponent component, View root, LayoutTitleBarBinding includeTitleBar, TextView tvDial, TextView tvDegree) {
        super(component, root);
        this.includeTitleBar = includeTitleBar;
        this.tvDial = tvDial;
        this.tvDegree = tvDegree;
    }
}
