/*
 * Concrete binding that forwards the component and root to its parent without resolving any view
 * by id.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of dialog_gander_change.
 */
public class DialogGanderChangeBindingImpl extends DialogGanderChangeBinding {

    public DialogGanderChangeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
