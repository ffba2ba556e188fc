/*
 * Holds typed references to the screen-detection layout's views, including a nested title-bar
 * binding, and leaves click wiring to a subclass. The constructor only stores what it is given, so
 * a field is null whenever the subclass passed null for it.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_screen_detection: a field for each of its views with an id, and its variables.
 */
public abstract class ActivityScreenDetectionBinding extends ViewDataBinding {

    /**
     * Nested binding for the included title bar rather than a plain view, so its clicks are wired
     * through that binding.
     */
    public final LayoutTitleBarBinding includeTitleBar;

    public final LinearLayout llContent;

    public final TextView tvStart;

    public final View vBg;

    protected ActivityScreenDetectionBinding(DataBindingComponent component, View root, LayoutTitleBarBinding includeTitleBar, LinearLayout llContent, TextView tvStart, View vBg) {
        super(component, root);
        this.includeTitleBar = includeTitleBar;
        this.llContent = llContent;
        this.tvStart = tvStart;
        this.vBg = vBg;
    }

    /**
     * One listener is spread over several views by the implementation, so it has to tell them
     * apart by view id.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
