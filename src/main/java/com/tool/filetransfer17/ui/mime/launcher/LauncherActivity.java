/*
 * Shows a splash screen for DELAY milliseconds, then opens MainActivity and closes itself.
 */
package com.tool.filetransfer17.ui.mime.launcher;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivityLauncherBinding;
import com.tool.filetransfer17.ui.mime.main.MainActivity;

/**
 * 启动页：显示应用名，稍后进入主页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {

    public static final long DELAY = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        // Posted on the root view, so the switch runs on the main thread one second later.
        binding.getRoot().postDelayed(() -> {
            skipAct(MainActivity.class);
            // Finishing means that pressing back on the main screen does not return here.
            finish();
        }, DELAY);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
