/*
 * Lists local audio files ending in mp3, aac or wav, and lets the user play one or select several
 * and hand their paths back to the caller. initView builds the adapter and starts the suffix
 * search, whose callback fills that adapter. bindEvent attaches the item listener to the same
 * adapter, so initView has to run first. The isEdit flag and the adapter's edit state change
 * together, and item taps read the adapter's state. Confirming the dialog returns the chosen paths
 * under "pathList" with RESULT_OK.
 */
package com.tool.filetransfer17.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.u3007oO.O8u3007oO8u300788_2;
import com.kathline.library.u3007oO.u3007Ooo_2;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivityLocalAudioListBinding;
import com.tool.filetransfer17.ui.adapter.LocalAudioListAdapder;
import com.tool.filetransfer17.widget.dialog.MyLoadingDialog;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.SimplePaddingDecoration;

import java.util.ArrayList;
import java.util.List;

public class LocalAudioListActivity extends WrapperBaseActivity<ActivityLocalAudioListBinding, BasePresenter> {
    public static final String KEY_TYPE = "FILE_TYPE";
    /**
     * Mirrors the adapter's edit state. In this class only changeEditStatus changes it, and it
     * always changes the adapter in the same call.
     */
    private boolean isEdit;
    private LocalAudioListAdapder adapter;
    private int type;


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                // the first tap turns selection on, the next one moves the selection
                if (isEdit) {
                    add();
                } else {
                    changeEditStatus();
                }
                break;
        }
    }

    private void set() {

    }

    /**
     * Selection mode is always switched for the screen and the adapter together, so the title
     * button and item taps agree on the mode.
     */
    private void changeEditStatus() {
        isEdit = !isEdit;
        adapter.changeEditStatus(isEdit);
    }

    /**
     * Leaves selection mode before loading, so a reload never starts in the middle of a selection,
     * then shows a loading dialog for the search. A null or empty result shows a toast and closes
     * the screen. Otherwise the result replaces the adapter's contents and the dialog is hidden.
     */
    private void initDatas(String[] filterArray) {

        if (isEdit) {
            changeEditStatus();
        }
        MyLoadingDialog loadingDialog = new MyLoadingDialog();
        loadingDialog.showAllowingStateLoss(getSupportFragmentManager(), "  ");
        u3007Ooo_2 zFileAsyncTask = new u3007Ooo_2(mContext, new O8u3007oO8u300788_2.u3007Ooo_2() {
            @Override
            public void O8〇oO8〇88(List<ZFileBean> zFileBeanList) {
                if (zFileBeanList == null || zFileBeanList.size() <= 0) {
                    ToastUtils.showShort("没有相关数据");
                    finish();
                    return;
                }
                adapter.addAllAndClear(zFileBeanList);
                loadingDialog.hideDialog();
            }
        });

        //查找条件，文件后缀名判断
        zFileAsyncTask.〇O(filterArray);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LocalAudioListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_audio_list);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean item) {
                // Outside edit mode a tap plays the file, and in edit mode it adds the item to the
                // selection.
                if (!adapter.isEdit()) {
                    //播放音频
                    AudioShowActivity.start(mContext, item.getFilePath());
                } else {
                    adapter.addSelected(item);
                }
            }
        });
    }

    @Override
    public void initView() {

        binding.include.setTitleStr("音频");

        adapter = new LocalAudioListAdapder(mContext, null, R.layout.vbal_item_media_audio);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);
        // Only these three suffixes are searched, so audio in other formats stays out of the list.
        initDatas(new String[]{"mp3", "aac", "wav"});
    }

    /**
     * 加入隐私空间
     */
    private void add() {
        // Nothing is returned until the dialog is confirmed, and cancel keeps the selection as it
        // is.
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否移入私密文件夹", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void confirm() {
                // The selection is copied before it is read. With nothing selected, a toast asks
                // the user to choose and the screen stays open. With two files selected, for
                // example, the result carries a two-item pathList.
                List<ZFileBean> tempList = new ArrayList<>(adapter.getSelectedData());
                if (tempList.size() > 0) {
                    ArrayList<String> paths = new ArrayList<>();
                    for (ZFileBean bean : tempList) {
                        paths.add(bean.getFilePath());
                    }
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("pathList", paths);
                    setResult(RESULT_OK, intent);
                    LocalAudioListActivity.this.finish();
                } else {
                    ToastUtils.showShort("请选择音频");
                }
            }
        });
    }
}
