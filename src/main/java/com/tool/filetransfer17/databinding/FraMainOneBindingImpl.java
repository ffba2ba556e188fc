/*
 * Resolves the seven views of fra_main_one by id under root and attaches one shared click listener
 * to iv02, iv03 and ivFileRecord.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of fra_main_one and applies its variables to them.
 */
public class FraMainOneBindingImpl extends FraMainOneBinding {

    public FraMainOneBindingImpl(DataBindingComponent component, View root) {
        // Six of the seven arguments are TextViews, so the order here must match the parent
        // constructor or fields silently swap.
        super(component, root,
                root.findViewById(R.id.tv_03),
                root.findViewById(R.id.tv_05),
                root.findViewById(R.id.tv_07),
                root.findViewById(R.id.iv_02),
                root.findViewById(R.id.iv_03),
                root.findViewById(R.id.iv_file_record),
                root.findViewById(R.id.container5));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The tv text views and the container are not given the listener.
        iv02.setOnClickListener(onClickListener);
        iv03.setOnClickListener(onClickListener);
        ivFileRecord.setOnClickListener(onClickListener);
    }
}
