/*
 * Binds the file-selection screen: it finds the three text views by id and lets a single click
 * listener serve all of them.
 */
package com.welnovel.filetransmission.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welnovel.filetransmission.R;

/**
 * Finds the views of vbtf_activity_select_file and applies its variables to them.
 */
public class VbtfActivitySelectFileBindingImpl extends VbtfActivitySelectFileBinding {

    public VbtfActivitySelectFileBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.con_01),
                root.findViewById(R.id.con_02),
                root.findViewById(R.id.con_03));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The same listener is set on all three views, so it has to tell them apart by the clicked
        // view; passing null removes the listener from all three.
        con01.setOnClickListener(onClickListener);
        con02.setOnClickListener(onClickListener);
        con03.setOnClickListener(onClickListener);
    }
}
