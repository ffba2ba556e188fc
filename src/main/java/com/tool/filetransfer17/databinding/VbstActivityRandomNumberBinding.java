/*
 * Abstract binding for vbst_activity_random_number that holds a nested title-bar binding, two
 * EditTexts, a RadioGroup with three RadioButtons, a calculate text, a result text and a
 * FrameLayout. The subclass fills them from the root view. setOnClickListener is the one place
 * where clicks are wired, and the subclass sends clicks from the calculate text and the title bar
 * to the same listener.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbst_activity_random_number: a field for each of its views with an id, and its variables.
 */
public abstract class VbstActivityRandomNumberBinding extends ViewDataBinding {

    /**
     * This is a nested binding, so title-bar setters such as setTitleStr are called on it.
     */
    public final LayoutTitleBarBinding includeTitleBar;

    public final EditText etStart;

    public final EditText etEnd;

    public final RadioGroup rg;

    public final RadioButton rb01;

    public final RadioButton rb02;

    public final RadioButton rb03;

    public final TextView calculate;

    public final TextView tvResult;

    public final FrameLayout container;

    /**
     * The ten arguments are stored in order; rb01 to rb03 share a type, so swapping them compiles
     * silently.
     */
    protected VbstActivityRandomNumberBinding(DataBindingComponent component, View root, LayoutTitleBarBinding includeTitleBar, EditText etStart, EditText etEnd, RadioGroup rg, RadioButton rb01, RadioButton rb02, RadioButton rb03, TextView calculate, TextView tvResult, FrameLayout container) {
        super(component, root);
        this.includeTitleBar = includeTitleBar;
        this.etStart = etStart;
        this.etEnd = etEnd;
        this.rg = rg;
        this.rb01 = rb01;
        this.rb02 = rb02;
        this.rb03 = rb03;
        this.calculate = calculate;
        this.tvResult = tvResult;
        this.container = container;
    }

    /**
     * A single listener passed here ends up on views in both this layout and the title bar.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
