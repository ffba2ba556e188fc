package com.welnovel.filetransmission.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbtf_activity_select_file: a field for each of its views with an id, and its variables.
 */
public abstract class VbtfActivitySelectFileBinding extends ViewDataBinding {

    public final TextView con01;

    public final TextView con02;

    public final TextView con03;

    protected VbtfActivitySelectFileBinding(DataBindingComponent component, View root, TextView con01, TextView con02, TextView con03) {
        super(component, root);
        this.con01 = con01;
        this.con02 = con02;
        this.con03 = con03;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
