/*
 * Offers the file types as buttons and opens SendFilesActivity on the clicked one. It reuses
 * SendFilesActivity.TYPE_TABS to map button ids to type numbers.
 */
package com.tool.filetransfer17.ui.transmissio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivitySendBinding;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;

/**
 * 发送文件：选择文件类型后打开该类型的列表
 */
public class SendActivity extends WrapperBaseActivity<ActivitySendBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_send);
    }

    @Override
    public void initView() {
        initToolBar("发送文件");
    }

    @Override
    public void bindEvent() {
        // One listener serves all the buttons; onClickCallback tells them apart by id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < SendFilesActivity.TYPE_TABS.length; i++) {
            if (view.getId() == SendFilesActivity.TYPE_TABS[i]) {
                Intent intent = new Intent(mContext, SendFilesActivity.class);
                // Types are numbered from 1, one more than the button's index in TYPE_TABS, so the
                // third button sends type 3.
                intent.putExtra("type", i + 1);
                startActivity(intent);
            }
        }
    }
}
