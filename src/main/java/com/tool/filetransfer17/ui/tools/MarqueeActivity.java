package com.tool.filetransfer17.ui.tools;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivityMarqueeBinding;
import com.tool.filetransfer17.widget.marquee.MarqueeView;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * Full-screen marquee of the text and style chosen in MarqueeEditActivity: scrolling, or drawn once
 * in the centre.
 */
public class MarqueeActivity extends BaseActivity<ActivityMarqueeBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the full-screen display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDataBindingLayout(R.layout.activity_marquee);
    }

    @Override
    public void initView() {
        // A missing int extra reads as 0 and a missing boolean as false, so without isScroll the
        // text is drawn once.
        Bundle bundle = getIntent().getExtras();
        MarqueeView marqueeView = binding.marqueeView;
        // The background and the paint are applied when the text is set, so the text comes last.
        marqueeView.setBackground(bundle.getInt("bgColor"));
        marqueeView.setTextColor(bundle.getInt("textColor"));
        marqueeView.setTextSize(bundle.getInt("textSize"));
        marqueeView.setSpeed(bundle.getInt("speed"));
        marqueeView.setText(bundle.getString("content"));
        if (bundle.getBoolean("isScroll")) {
            marqueeView.startScrolling();
        } else {
            marqueeView.scheduleDraw();
        }
    }

    @Override
    public void bindEvent() {
        // the screen has no buttons; back closes it
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onDestroy() {
        // Scrolling is stopped while the view still exists, before super.onDestroy.
        binding.marqueeView.stopScrolling();
        super.onDestroy();
    }
}
