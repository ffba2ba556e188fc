/*
 * Abstract binding for vbst_fra_date_conversion that holds a start-date text, a days EditText, a
 * calculate text and a result text as final fields. The subclass supplies them from the root view
 * and implements setOnClickListener to pick which views take clicks.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbst_fra_date_conversion: a field for each of its views with an id, and its variables.
 */
public abstract class VbstFraDateConversionBinding extends ViewDataBinding {

    public final TextView tvStartDate;

    public final EditText etDays;

    public final TextView tvCalculate;

    public final TextView tvResult;

    /**
     * The arguments are stored in order without checks, so a null view fails only on first use.
     */
    protected VbstFraDateConversionBinding(DataBindingComponent component, View root, TextView tvStartDate, EditText etDays, TextView tvCalculate, TextView tvResult) {
        super(component, root);
        this.tvStartDate = tvStartDate;
        this.etDays = etDays;
        this.tvCalculate = tvCalculate;
        this.tvResult = tvResult;
    }

    /**
     * One listener may serve several views, so it must tell them apart by view or id.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
