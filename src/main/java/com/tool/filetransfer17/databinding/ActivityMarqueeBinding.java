package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tool.filetransfer17.widget.marquee.MarqueeView;

/**
 * Binding of the layout activity_marquee: a field for each of its views with an id.
 */
public abstract class ActivityMarqueeBinding extends ViewDataBinding {

    /**
     * The only view with an id. It is set once, and is null if the layout lacks marquee_view.
     */
    public final MarqueeView marqueeView;

    protected ActivityMarqueeBinding(DataBindingComponent component, View root, MarqueeView marqueeView) {
        super(component, root);
        this.marqueeView = marqueeView;
    }
}
