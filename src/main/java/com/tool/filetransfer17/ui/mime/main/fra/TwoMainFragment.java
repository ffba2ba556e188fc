/*
 * Backs the second tab. Each of six icons requests storage access and, once it is granted, opens a
 * local list of images, videos, documents, APKs, archives or audio. The audio list is started for
 * a result. The paths it returns are wrapped as ZFileBean entries and handed to
 * EncryptFilePresenter, which reports success with a toast. requestPermission handles all
 * permission requests and picks the permission set by Android version.
 */
package com.tool.filetransfer17.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.kathline.library.content.ZFileBean;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.FraMainTwoBinding;
import com.tool.filetransfer17.ui.encrypt.presenter.EncryptFilePresenter;
import com.tool.filetransfer17.ui.media.LocalAudioListActivity;
import com.tool.filetransfer17.ui.media.LocalMediaListActivity;
import com.tool.filetransfer17.utils.VTBStringUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    /**
     * Request code that links the audio list's result back to onActivityResult.
     */
    private static final int REQUEST_AUDIO = 1;

    /**
     * Android 11 及以上申请所有文件访问权限，否则申请读写存储权限
     */
    private String[] getPermission() {
        // From Android 11 (API 30) only the all-files permission is requested; below that, read
        // and write external storage are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void onClickCallback(View view) {
        int resId = view.getId();
        if (resId == R.id.iv_01) {
            // Each lambda runs only after a grant, so it ignores its ok argument. The type string
            // chooses which list LocalMediaListActivity shows.
            requestPermission(ok -> LocalMediaListActivity.startActivity(mContext, "image"));
        } else if (resId == R.id.iv_04) {
            // Only audio uses startActivityForResult, so the picked files come back here for
            // encryption.
            requestPermission(ok -> startActivityForResult(new Intent(mContext, LocalAudioListActivity.class), REQUEST_AUDIO));
        } else if (resId == R.id.iv_02) {
            requestPermission(ok -> LocalMediaListActivity.startActivity(mContext, "video"));
        } else if (resId == R.id.iv_03) {
            requestPermission(ok -> LocalMediaListActivity.startActivity(mContext, "document"));

        } else if (resId == R.id.iv_05) {
            requestPermission(ok -> LocalMediaListActivity.startActivity(mContext, "apk"));
        } else if (resId == R.id.iv_06) {
            requestPermission(ok -> LocalMediaListActivity.startActivity(mContext, "zip"));
        }
    }

    private void requestPermission(XXPermissionManager.PermissionListener onGranted) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,
                "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean ok) {
                        if (ok) {
                            // The caller's listener is called with true only on a grant. A refusal
                            // shows a toast and never reaches it, so callers need no denial
                            // branch.
                            if (onGranted != null) onGranted.requestResult(true);

                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                },
                getPermission());
    }

    /**
     * 音频列表选中的文件移入私密文件夹
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or a cancelled audio list, return early.
        if (requestCode != REQUEST_AUDIO || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<ZFileBean> selection = new ArrayList<>();
        // Each path in the pathList extra becomes one ZFileBean, e.g. two selected songs give a
        // two-item selection.
        for (String path : data.getStringArrayListExtra("pathList")) {
            selection.add(new ZFileBean(new File(path)));
        }
        // Only success produces feedback; onError takes no action.
        new EncryptFilePresenter(getActivity(), new EncryptFilePresenter.EncryptCallback() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onSuccess(List<ZFileBean> zFileBeans) {
                ToastUtils.showShort("加密成功");
            }
        }).encrypt(selection);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The native ad is placed once when the view is built, while onResume requests the tab's
        // page ad each time it is shown.
        AdManager.getInstance().showNativeAd(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showAd(getActivity(), AdPosition.POSITION_TWO);
    }
}
