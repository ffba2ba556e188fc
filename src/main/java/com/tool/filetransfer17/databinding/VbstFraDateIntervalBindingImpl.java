/*
 * Binds the date-interval layout: the constructor looks up the start-date, end-date and result
 * views by id, in the order the base binding's constructor takes them.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of vbst_fra_date_interval and applies its variables to them.
 */
public class VbstFraDateIntervalBindingImpl extends VbstFraDateIntervalBinding {

    public VbstFraDateIntervalBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.tv_start_date),
                root.findViewById(R.id.tv_end_date),
                root.findViewById(R.id.tv_result));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        tvStartDate.setOnClickListener(onClickListener);
        // Both date fields share one listener, which tells them apart by view id; the result view
        // gets none.
        tvEndDate.setOnClickListener(onClickListener);
    }
}
