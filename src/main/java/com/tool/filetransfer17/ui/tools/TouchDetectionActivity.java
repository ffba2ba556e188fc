/*
 * A touch test screen whose only handled action is the back button. initView attaches the activity
 * to BaseCoreManager. Clicks from both the layout and the included title bar go to
 * onClickCallback, which closes the screen when the back icon is pressed.
 */
package com.tool.filetransfer17.ui.tools;

import android.os.Bundle;
import android.view.View;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivityTouchDetectionBinding;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class TouchDetectionActivity extends BaseActivity<ActivityTouchDetectionBinding, BasePresenter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_touch_detection);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The title bar include is wired separately, so that clicks on its back icon arrive here
        // as well.
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Every other click id is ignored.
        if(view.getId() == R.id.iv_title_back){
            finish();
        }
    }
}
