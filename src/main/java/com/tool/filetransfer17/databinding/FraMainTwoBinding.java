/*
 * Holds typed references to the views of fra_main_two: six clickable text views and a FrameLayout
 * container. The constructor stores them unchanged, and the implementation attaches one shared
 * click listener to all six text views.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fra_main_two: a field for each of its views with an id, and its variables.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {

    /**
     * The iv fields are TextViews despite their prefix; iv01 through iv06 are the click targets.
     */
    public final TextView iv01;

    public final TextView iv02;

    public final TextView iv03;

    public final TextView iv04;

    public final TextView iv05;

    public final TextView iv06;

    /**
     * Container into which content is placed; it gets no click listener.
     */
    public final FrameLayout container;

    /**
     * Six same-typed TextView parameters precede the container, so their order must match the
     * lookups exactly.
     */
    protected FraMainTwoBinding(DataBindingComponent component, View root, TextView iv01, TextView iv02, TextView iv03, TextView iv04, TextView iv05, TextView iv06, FrameLayout container) {
        super(component, root);
        this.iv01 = iv01;
        this.iv02 = iv02;
        this.iv03 = iv03;
        this.iv04 = iv04;
        this.iv05 = iv05;
        this.iv06 = iv06;
        this.container = container;
    }

    /**
     * One listener is set on all six text views, so the handler must dispatch by view id.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
