/*
 * Resolves the seven views of fra_main_two by id under root and gives all six iv text views one
 * shared click listener, leaving the container without one.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of fra_main_two and applies its variables to them.
 */
public class FraMainTwoBindingImpl extends FraMainTwoBinding {

    public FraMainTwoBindingImpl(DataBindingComponent component, View root) {
        // The lookup order mirrors the parent constructor; a missing id leaves the corresponding
        // field null.
        super(component, root,
                root.findViewById(R.id.iv_01),
                root.findViewById(R.id.iv_02),
                root.findViewById(R.id.iv_03),
                root.findViewById(R.id.iv_04),
                root.findViewById(R.id.iv_05),
                root.findViewById(R.id.iv_06),
                root.findViewById(R.id.container));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The same listener instance is set on each of the six views in turn; passing null removes
        // it from all six.
        iv01.setOnClickListener(onClickListener);
        iv02.setOnClickListener(onClickListener);
        iv03.setOnClickListener(onClickListener);
        iv04.setOnClickListener(onClickListener);
        iv05.setOnClickListener(onClickListener);
        iv06.setOnClickListener(onClickListener);
    }
}
