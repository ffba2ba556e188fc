/*
 * Concrete binding that only forwards the component and inflated root to its parent; it looks up
 * no views by id.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of activity_mine.
 */
public class ActivityMineBindingImpl extends ActivityMineBinding {

    public ActivityMineBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
