/*
 * Holds typed references to the views of fra_main_three: five plain text views, six clickable text
 * views and a FrameLayout container. The constructor only stores them, and the implementation
 * gives all six clickable views one shared listener.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fra_main_three: a field for each of its views with an id, and its variables.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {

    /**
     * The tv fields are shown text only; no listener is attached to them by this binding.
     */
    public final TextView tv03;

    public final TextView tv05;

    public final TextView tv07;

    public final TextView tv09;

    public final TextView tv11;

    /**
     * The iv fields, iv01 through iv06, are TextViews despite their prefix and are the six click
     * targets.
     */
    public final TextView iv01;

    public final TextView iv02;

    public final TextView iv03;

    public final TextView iv04;

    public final TextView iv05;

    public final TextView iv06;

    /**
     * Container into which content is placed.
     */
    public final FrameLayout container;

    /**
     * Twelve references arrive in a fixed order; eleven share the TextView type, so a misordered
     * call still compiles.
     */
    protected FraMainThreeBinding(DataBindingComponent component, View root, TextView tv03, TextView tv05, TextView tv07, TextView tv09, TextView tv11, TextView iv01, TextView iv02, TextView iv03, TextView iv04, TextView iv05, TextView iv06, FrameLayout container) {
        super(component, root);
        this.tv03 = tv03;
        this.tv05 = tv05;
        this.tv07 = tv07;
        this.tv09 = tv09;
        this.tv11 = tv11;
        this.iv01 = iv01;
        this.iv02 = iv02;
        this.iv03 = iv03;
        this.iv04 = iv04;
        this.iv05 = iv05;
        this.iv06 = iv06;
        this.container = container;
    }

    /**
     * Implementations set the same listener on six views, which it must tell apart by view id.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
