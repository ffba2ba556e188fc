/*
 * Holds typed references to the views of fra_main_one: three text views, three clickable text
 * views and a FrameLayout container. The constructor stores them as passed, and the implementation
 * attaches one click listener to the clickable three.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fra_main_one: a field for each of its views with an id, and its variables.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {

    /**
     * Plain text view with no listener from this binding, like tv05 and tv07.
     */
    public final TextView tv03;

    public final TextView tv05;

    public final TextView tv07;

    /**
     * Declared as a TextView despite the iv prefix; it is one of the three click targets.
     */
    public final TextView iv02;

    public final TextView iv03;

    /**
     * Third click target, resolved from the id iv_file_record.
     */
    public final TextView ivFileRecord;

    /**
     * Container found by id container5, into which content is placed.
     */
    public final FrameLayout container5;

    protected FraMainOneBinding(DataBindingComponent component, View root, TextView tv03, TextView tv05, TextView tv07, TextView iv02, TextView iv03, TextView ivFileRecord, FrameLayout container5) {
        super(component, root);
        this.tv03 = tv03;
        this.tv05 = tv05;
        this.tv07 = tv07;
        this.iv02 = iv02;
        this.iv03 = iv03;
        this.ivFileRecord = ivFileRecord;
        this.container5 = container5;
    }

    /**
     * One listener serves several views, so it must tell them apart by view id.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
