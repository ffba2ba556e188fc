/*
 * Backs the first tab. It shows the device model, total external storage and total memory, places
 * a banner ad, and opens the send, receive and transfer-record screens from taps. Receiving is
 * gated: on Android 10 and above a location provider must be on, otherwise the user is sent to
 * location settings. Only after that are storage and fine-location permissions requested through
 * XXPermissionManager, and ReceiverActivity opens once they are granted. The other permission
 * helpers follow the same pattern of requesting first and starting a screen on grant, for storage
 * only.
 */
package com.tool.filetransfer17.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.FraMainOneBinding;
import com.tool.filetransfer17.ui.transmissio.SendActivity;
import com.tool.filetransfer17.ui.transmissio.TransferFileActivity;
import com.tool.filetransfer17.ui.transmissio.TransferRecordActivity;
import com.tool.filetransfer17.utils.VTBStringUtils;
import com.welnovel.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.zy.devicelibrary.storage.StorageUtils;
import com.zy.devicelibrary.stats.MemorySnapshot;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    private static final String TAG = "OneMainFragment";

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void onClickCallback(View view) {
        // The send tile opens SendActivity directly with no permission request, while the receive
        // tile goes through toReceiveFile.
        int redId = view.getId();
        if (redId == R.id.iv_02) {
            skipAct(SendActivity.class);
        } else if (redId == R.id.iv_03) {
            // 接收文件
            toReceiveFile();
        } else if (redId == R.id.iv_file_record) {
            skipAct(TransferRecordActivity.class);
        }
    }

    /**
     * 申请存储权限后打开文件列表
     */
    private void go2MediaList(int mediaType) {
        // A confirmation prompt comes first, then the storage request. On grant, the file list
        // opens for the given media type; on refusal, a toast asks for the permission.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                true, true,
                "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean ok) {
                        if (ok) {
                            TransferFileActivity.start(requireContext(), mediaType);
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 接收文件
     */
    private void toReceiveFile() {

        //判断android 10 开启GPS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 (API 29) a location service must be enabled. If neither GPS nor
            // network location is on, the method opens settings and returns without requesting
            // permissions, so the user has to tap receive again afterwards.
            if (!isOPen(mContext)) {
                openGPS(mContext);
                return;
            }
        }

        // Storage and fine location are requested together. A refusal ends with no toast, unlike
        // the storage-only helpers.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,
                "",
                "当前功能需要使用存储和位置权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean ok) {
                        if (ok) {
                            skipAct(ReceiverActivity.class);
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 发送文件
     */
    private void toSendFile(String deviceName) {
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
                            Intent intent = new Intent(requireContext(), SendActivity.class);
                            // The chosen device name reaches SendActivity as the deviceName extra.
                            intent.putExtra("deviceName", deviceName);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // StorageUtils fills the passed snapshot. Its byte counts are formatted with zero decimal
        // places, e.g. 3221225472 bytes (exactly 3 GiB) shows as 3GB.
        MemorySnapshot memorySnapshot = StorageUtils.load(new MemorySnapshot());
        binding.tv03.setText(Build.MODEL);
        binding.tv05.setText(ConvertUtils.byte2FitMemorySize(memorySnapshot.externalTotalSpace, 0));
        binding.tv07.setText(ConvertUtils.byte2FitMemorySize(memorySnapshot.totalMemory, 0));

        // The banner is placed once per view creation, whereas onResume requests the page ad every
        // time the tab returns.
        AdManager.getInstance().showBannerAd(getActivity(), binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showAd(getActivity(), AdPosition.POSITION_ONE);
    }

    /**
     * 提示缺少权限并跳转到定位设置
     */
    public void openGPS(Context context) {
        Toast.makeText(context, "当前应用缺少必要权限。请点击设置-权限-打开所需权限", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 3000 has no handler in this class; after coming back from settings, the
        // receive check runs only when the user taps again.
        startActivityForResult(intent, 3000);
    }

    public static final boolean isOPen(final Context context) {
        // Either provider is enough, so a device with only network location enabled counts as
        // open.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //gps定位
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //network定位
        boolean isNetWorkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (isGpsProvider || isNetWorkProvider) {
            return true;
        }
        return false;
    }
}
