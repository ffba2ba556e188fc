/*
 * Holds the transfer-record layout's title-bar binding, tab row and content container. It declares
 * no click method, so callers attach listeners to these views themselves.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_transfer_record: a field for each of its views with an id.
 */
public abstract class ActivityTransferRecordBinding extends ViewDataBinding {

    /**
     * Nested title-bar binding, built on the view whose id is include.
     */
    public final LayoutTitleBarBinding include;

    /**
     * Row that holds the tabs; any click handling is set by the caller.
     */
    public final LinearLayout llTab;

    /**
     * Container into which content is placed.
     */
    public final FrameLayout flContainer;

    protected ActivityTransferRecordBinding(DataBindingComponent component, View root, LayoutTitleBarBinding include, LinearLayout llTab, FrameLayout flContainer) {
        super(component, root);
        this.include = include;
        this.llTab = llTab;
        this.flContainer = flContainer;
    }
}
