package com.brarefen.common.base;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lhzgytd.adguored.R;

/**
 * A base screen with a title bar (the layout includes layout_title_bar): initToolBar shows the title
 * and makes the bar's back button close the screen.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    public void initToolBar(String title) {
        // Call after the layout is set. tv_title and iv_title_back must be in it, or this throws.
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }
}
