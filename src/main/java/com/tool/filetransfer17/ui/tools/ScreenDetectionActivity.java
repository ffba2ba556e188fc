/*
 * Runs a screen color test. initView adds one RingView swatch for each entry in colors, which are
 * black, red, green and blue. Pressing tv_start reveals the full vBg view and shows the first
 * color. Each tap on vBg then moves to the next color. The index field tracks progress, and once
 * it passes the last color the activity shows a toast and closes.
 */
package com.tool.filetransfer17.ui.tools;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivityScreenDetectionBinding;
import com.tool.filetransfer17.widget.view.RingView;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

public class ScreenDetectionActivity extends BaseActivity<ActivityScreenDetectionBinding, BasePresenter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_screen_detection);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The included title bar also gets the listener, so its back icon reaches onClickCallback.
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);

    }
    private int[] colors = new int[]{Color.BLACK,Color.RED,Color.GREEN,Color.BLUE};
    @Override
    public void initView() {
        for (int color : colors) {
            RingView ringView = new RingView(mContext);
            ringView.setRingColor(color);
            // Each swatch is a 54 dp square with 12 dp margins on the left and right, so
            // neighbouring swatches sit 24 dp apart.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(54), SizeUtils.dp2px(54));
            layoutParams.setMargins(SizeUtils.dp2px(12),0,SizeUtils.dp2px(12),0);
            binding.llContent.addView(ringView,layoutParams);
        }

    }
    /**
     * Starts at -1 so the first changeBg call moves to 0 and shows colors[0].
     */
    int index = -1;
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.v_bg:
                changeBg();
                break;
            case R.id.tv_start:
                ToastUtils.showShort(getString(R.string.text_16));
                binding.vBg.setVisibility(View.VISIBLE);
                changeBg();
                break;
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    // shows the next test color; after the last one the test ends
    private void changeBg(){
        index++;
        // With four colors, the fifth call raises index to 4. That matches colors.length, so the
        // test ends instead of going out of bounds.
        if(index>=colors.length){
            ToastUtils.showShort(getString(R.string.toast_01));
            finish();
            return;
        }
        binding.vBg.setBackgroundColor(colors[index]);
    }

}
