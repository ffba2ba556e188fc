/*
 * Binds the date-conversion layout: the constructor looks up the start-date, day-count, calculate
 * and result views by id and passes them to the base binding in the order its constructor takes
 * them.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of vbst_fra_date_conversion and applies its variables to them.
 */
public class VbstFraDateConversionBindingImpl extends VbstFraDateConversionBinding {

    public VbstFraDateConversionBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.tv_start_date),
                root.findViewById(R.id.et_days),
                root.findViewById(R.id.tv_calculate),
                root.findViewById(R.id.tv_result));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        tvStartDate.setOnClickListener(onClickListener);
        // Only these two views get the listener; the day field and the result get none, so the
        // listener has to tell the two apart by view id.
        tvCalculate.setOnClickListener(onClickListener);
    }
}
