/*
 * Abstract binding for the main layout: a ViewPager2 plus four tab text views, passed in once by
 * the subclass constructor and kept as final fields. setOnClickListener is implemented by the
 * subclass to wire the tabs.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of the layout activity_main: a field for each of its views with an id, and its variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    public final TextView tabOne;

    public final TextView tabTwo;

    public final TextView tabThree;

    public final TextView tabMine;

    protected ActivityMainBinding(DataBindingComponent component, View root, ViewPager2 viewPager, TextView tabOne, TextView tabTwo, TextView tabThree, TextView tabMine) {
        super(component, root);
        this.viewPager = viewPager;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabMine = tabMine;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
