/*
 * Resolves the delete-confirm dialog's title, tips and two button text views by id under root, and
 * gives the left and right views one shared click listener.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of dialog_delete_confirm and applies its variables to them.
 */
public class DialogDeleteConfirmBindingImpl extends DialogDeleteConfirmBinding {

    public DialogDeleteConfirmBindingImpl(DataBindingComponent component, View root) {
        // All four arguments are TextViews, so a wrong order compiles but swaps the fields.
        super(component, root,
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_tips),
                root.findViewById(R.id.tv_left),
                root.findViewById(R.id.tv_right));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only the two button views receive the listener; the title and tips text stay unclickable
        // through this method.
        tvLeft.setOnClickListener(onClickListener);
        tvRight.setOnClickListener(onClickListener);
    }
}
