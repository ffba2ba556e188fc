/*
 * Shows a bar of type buttons and a list for the chosen type. showType marks the matching button
 * and replaces the container's fragment, and sendFile hands a picked file on to
 * SelectFileActivity.
 */
package com.tool.filetransfer17.ui.transmissio;

import android.os.Bundle;
import android.view.View;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivitySendFilesBinding;
import com.welnovel.filetransmission.ui.mime.transfer.SelectFileActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;

/**
 * 按类型选择要发送的文件：上方是类型栏，下方是所选类型的列表
 */
public class SendFilesActivity extends WrapperBaseActivity<ActivitySendFilesBinding, BasePresenter> {

    /**
     * 类型栏的按钮，依次为类型 1图片 2视频 3音频 4压缩包 5联系人 6应用 7文档
     */
    static final int[] TYPE_TABS = {R.id.tv_picture, R.id.tv_video, R.id.tv_audio, R.id.tv_zip, R.id.tv_contacts, R.id.tv_app, R.id.tv_word};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_send_files);
    }

    @Override
    public void initView() {
        initToolBar("发送文件");
        // Falls back to type 1 when the starter passed no type.
        showType(getIntent().getIntExtra("type", 1));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < TYPE_TABS.length; i++) {
            if (view.getId() == TYPE_TABS[i]) {
                showType(i + 1);
            }
        }
    }

    private void showType(int type) {
        for (int i = 0; i < TYPE_TABS.length; i++) {
            // Type numbers start at 1, so type 3 selects the button at index 2; a type outside 1
            // to 7 selects none.
            findViewById(TYPE_TABS[i]).setSelected(i == type - 1);
        }
        // Replacing rather than adding keeps only one list in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, TransferFileActivity.newFragment(type)).commit();
    }

    /**
     * 选中的文件交给发送页：扫描接收方的二维码，连接其热点后发送
     */
    public void sendFile(String path, int fileType) {
        // Passes path and fileType through unchanged.
        SelectFileActivity.start(this, path, fileType);
    }
}
