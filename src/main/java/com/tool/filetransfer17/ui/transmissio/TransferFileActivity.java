/*
 * Shows the files of one type so that one of them can be picked and sent. start puts the type, 1
 * to 7, into the intent under "mediaType". initView reads it back, titles the page from TYPE_NAMES
 * and places the list fragment chosen by newFragment into fl_container. sendFile passes a chosen
 * path and its type on to SelectFileActivity.
 */
package com.tool.filetransfer17.ui.transmissio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivityTransferFileBinding;
import com.welnovel.filetransmission.ui.mime.transfer.SelectFileActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;

/**
 * 一种文件的列表：选中一个后发送
 */
public class TransferFileActivity extends WrapperBaseActivity<ActivityTransferFileBinding, BasePresenter> {

    // 文件类型 1 至 7 的名称
    static final String[] TYPE_NAMES = {"图片", "视频", "音频", "压缩包", "联系人", "应用", "文档"};

    /**
     * @param mediaType 文件类型 1图片 2视频 3音频 4压缩包 5联系人 6应用 7文档
     */
    public static void start(Context context, int mediaType) {
        Intent intent = new Intent(context, TransferFileActivity.class);
        // initView uses this value to index TYPE_NAMES as mediaType - 1, so it must lie between 1
        // and 7.
        intent.putExtra("mediaType", mediaType);
        context.startActivity(intent);
    }

    /**
     * 文件类型对应的列表页
     */
    static Fragment newFragment(int mediaType) {
        // Every value other than 1 to 6 falls through to the document list, so both 7 and any
        // unknown type give WordListFragment.
        switch (mediaType) {
            case 1:
                return PictureListFragment.newInstance();
            case 2:
                return VideoListFragment.newInstance();
            case 3:
                return AudioListFragment.newInstance();
            case 4:
                return ZipListFragment.newInstance();
            case 5:
                return ContactsListFragment.newInstance();
            case 6:
                return AppListFragment.newInstance();
            default:
                return WordListFragment.newInstance();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transfer_file);
    }

    @Override
    public void initView() {
        // The type defaults to 1 (pictures) when the extra is absent. TYPE_NAMES is 0-based, so
        // type 3 reads index 2, "音频".
        int mediaType = getIntent().getIntExtra("mediaType", 1);
        initToolBar(TYPE_NAMES[mediaType - 1]);
        // replace removes whatever the container already holds before adding, so a repeated
        // initView still leaves a single list.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, newFragment(mediaType)).commit();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    /**
     * 选中的文件交给发送页：扫描接收方的二维码，连接其热点后发送
     */
    public void sendFile(String path, int fileType) {
        SelectFileActivity.start(this, path, fileType);
    }
}
