package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbst_fra_date_interval: a field for each of its views with an id, and its variables.
 */
public abstract class VbstFraDateIntervalBinding extends ViewDataBinding {

    /**
     * TextViews, not input fields. Each date is chosen by tapping it, so both take the click
     * listener.
     */
    public final TextView tvStartDate;

    public final TextView tvEndDate;

    public final TextView tvResult;

    protected VbstFraDateIntervalBinding(DataBindingComponent component, View root, TextView tvStartDate, TextView tvEndDate, TextView tvResult) {
        super(component, root);
        this.tvStartDate = tvStartDate;
        this.tvEndDate = tvEndDate;
        this.tvResult = tvResult;
    }

    /**
     * The Impl sets the listener on tvStartDate and tvEndDate.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
