/*
 * Resolves the contacts-info dialog's five views by id under root and gives a single click
 * listener to its two actionable text views.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of dialog_contacts_info and applies its variables to them.
 */
public class DialogContactsInfoBindingImpl extends DialogContactsInfoBinding {

    public DialogContactsInfoBindingImpl(DataBindingComponent component, View root) {
        // Arguments must match the parent constructor's order exactly; swapping two same-typed
        // TextViews compiles but binds the wrong views.
        super(component, root,
                root.findViewById(R.id.iv_close),
                root.findViewById(R.id.portrait),
                root.findViewById(R.id.tv_name_02),
                root.findViewById(R.id.tv_02),
                root.findViewById(R.id.iv_copy));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The close and copy views share one listener; the portrait and the other texts get none.
        ivClose.setOnClickListener(onClickListener);
        ivCopy.setOnClickListener(onClickListener);
    }
}
