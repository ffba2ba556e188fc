/*
 * Builds the main binding by finding the pager and the four tabs by id under the root.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of activity_main and applies its variables to them.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.view_pager),
                root.findViewById(R.id.tab_one),
                root.findViewById(R.id.tab_two),
                root.findViewById(R.id.tab_three),
                root.findViewById(R.id.tab_mine));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // All four tabs share one listener, so it must switch on the view id; the pager itself
        // gets no listener here.
        tabOne.setOnClickListener(onClickListener);
        tabTwo.setOnClickListener(onClickListener);
        tabThree.setOnClickListener(onClickListener);
        tabMine.setOnClickListener(onClickListener);
    }
}
