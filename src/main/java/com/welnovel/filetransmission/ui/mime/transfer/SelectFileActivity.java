/*
 * Lets the user pick a photo, another album item or a file, then reads a QR code carrying Wi-Fi
 * details, joins that network and sends the chosen file to an address found on it. Each picker
 * result stores filePath and calls startScan, which checks permissions and Wi-Fi before opening
 * the QR screen through scanLauncher. The scanned string goes to connectWifi, which joins the
 * network with a network request on Android 10+ or with addNetwork and enableNetwork before that.
 * Both paths end in connectServer, which submits a FileSenderTask to a shared executor. Progress
 * comes back through onTransferChangeListener into the ProgressDialog, and onDestroy cancels the
 * send and releases the network callback.
 */
package com.welnovel.filetransmission.ui.mime.transfer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.u3007O8.u3007Ooo_2;
import com.king.zxing.CaptureActivity;
import com.king.zxing.u3007u3007;
import com.welnovel.filetransmission.R;
import com.welnovel.filetransmission.databinding.VbtfActivitySelectFileBinding;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.service.FileSenderTask;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.GlideEngine;
import com.welnovel.filetransmission.utils.VTBStringUtils;
import com.welnovel.filetransmission.utils.WifiLManager;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import me.rosuh.filepicker.u3007oO.Oo0;

/**
 * filePath, cm, callback, task and taskFuture are shared across the pickers, the scan, the network
 * callbacks and onDestroy; filePath must be set before startScan is called, because the later
 * steps read it.
 */
public class SelectFileActivity extends WrapperBaseActivity<VbtfActivitySelectFileBinding, BasePresenter> {

    private String TAG = "---------------------";

    /**
     * Reads the "image" string list from the returned Intent and uses only its first path before
     * starting the scan.
     */
    private ActivityResultLauncher launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {//获取照片的地址集合
                        ArrayList<String> mPaths = result.getData().getStringArrayListExtra("image");
                        if (mPaths != null) {
                            filePath = mPaths.get(0);
                            startScan();
                        }
                    }
                }
            });
    /**
     * Future of the send that is running; it is cancelled when a later join starts a new send, and
     * in onDestroy.
     */
    private Future taskFuture;
    /**
     * Assigned only in connectWifi, so it stays null until a QR result arrives; this is why
     * onDestroy checks it.
     */
    private ConnectivityManager cm;
    private WifiManager wifiManager;
    /**
     * The builder holds the dialog's title, progress and button text; the dialog is created once
     * in initView and shown when a transfer starts.
     */
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;

    /**
     * Set from the start() extra or a picker result, and reset to "" whenever a picker opens;
     * startScan does not scan while it is empty.
     */
    private String filePath;


    /**
     * Runs only when the QR screen returns OK with data.
     */
    private ActivityResultLauncher scanLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        wifiManager.startScan();
                        // connectWifi splits the string taken by u3007u3007.〇oO from the result
                        // Intent into SSID and key.
                        String wifiInfo = u3007u3007.〇oO(result.getData());
                        connectWifi(wifiInfo);
                    }
                }
            });
    /**
     * Only one callback is held; connectWifi unregisters the previous one before making a new one,
     * and onDestroy releases the last one.
     */
    private ConnectivityManager.NetworkCallback callback;
    /**
     * Passed to the Oo0 picker opened by con_03 and matched in onActivityResult.
     */
    private final int CODE_CHOOSE_FILE = 119;

    /**
     * Sends a file that a send tab chose, with the tab's file-type code: the QR scan starts at once.
     */
    public static void start(Context context, String filePath, int fileType) {
        // initView reads "filePath" back, and connectServer compares it with the current path to
        // decide whether "fileType" applies.
        Intent intent = new Intent(context, SelectFileActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileType", fileType);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar("选择文件");
        // WifiManager is taken from the application context rather than the activity.
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        builder.setOnClick(this);
        filePath = getIntent().getStringExtra("filePath");
        // With a path from start() the scan begins immediately; without one the activity waits for
        // one of the three pickers.
        if (filePath != null) {
            startScan();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbtf_activity_select_file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for CODE_CHOOSE_FILE are handled: the first path in the list from
        // Oo0.O8〇oO8〇88.〇oO() is used, and only if that file exists.
        if (requestCode == CODE_CHOOSE_FILE && resultCode == RESULT_OK) {
            List<String> paths = Oo0.O8〇oO8〇88.〇oO();
            if (!paths.isEmpty()) {
                String path = paths.get(0);
                File file = new File(path);
                if (file.exists()) {
                    filePath = path;
                    startScan();
                }
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Each of the three entries asks for storage permission first and opens its picker only
        // when it is granted.
        if (id == R.id.con_01) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isResult) {
                    if (isResult) {
                        // Cleared before the picker opens. If the pick is cancelled, a network
                        // callback that fires later sends nothing, because connectServer treats
                        // the empty path as a missing file.
                        filePath = "";
                        com.huantansheng.easyphotos.u3007Ooo_2.O8〇oO8〇88(SelectFileActivity.this.mContext, false, true, GlideEngine.getInstance()).OO〇8(new u3007Ooo_2() {
                            @Override
                            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                // Only the first result is used, and only when the file at its 〇O8
                                // path exists.
                                if (resultPhotos.size() > 0) {
                                    if (new File(resultPhotos.get(0).〇O8).exists()) {
                                        filePath = resultPhotos.get(0).〇O8;
                                        startScan();
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.con_02) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isResult) {
                    if (isResult) {
                        filePath = "";
                        // Same flow as con_01, with the extra 〇oO() step on the picker builder
                        // before OO〇8.
                        com.huantansheng.easyphotos.u3007Ooo_2.O8〇oO8〇88(SelectFileActivity.this.mContext, false, true, GlideEngine.getInstance()).〇oO().OO〇8(new u3007Ooo_2() {
                            @Override
                            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                if (resultPhotos.size() > 0) {
                                    if (new File(resultPhotos.get(0).〇O8).exists()) {
                                        filePath = resultPhotos.get(0).〇O8;
                                        startScan();

                                    }
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.con_03) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isResult) {
                    if (isResult) {
                        filePath = "";
                        // The chosen path returns through onActivityResult under CODE_CHOOSE_FILE
                        // instead of a listener.
                        Oo0.O8〇oO8〇88(mContext).〇Ooo().〇O8(CODE_CHOOSE_FILE);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 发送进度回调
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {

        // Transfer callbacks arrive on the sender's worker thread, so every UI change is posted to
        // the main thread. They do nothing if the activity is already finishing or destroyed.
        @Override
        public void onProgressChanged(FileTransfer fileTransfer, long totalSize, int progress, double speed, long processedSize, double costTime, long remainTime) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) return;
                // The progress value goes to the builder unchanged, and the other values are not
                // used.
                builder.setProgress(progress);
            });
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) return;
                Log.e("fileReceive--->", fileTransfer.toString());
            });
        }

        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) return;
            });
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) return;
                builder.setTitle("正在发送");
                builder.setProgress(0);
                // The dialog is shown only when a transfer starts, so nothing appears while the
                // join is in progress.
                dialog.show();

            });
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            runOnUiThread(() -> {
                // The error is logged before the lifecycle check, so it is recorded even after the
                // activity has closed.
                Log.e("fileTransfer--->", e.toString());
                if (isFinishing() || isDestroyed()) return;
                builder.setTitle("发送失败");
                // The bar is filled to 100 on failure as well, so only the title shows whether the
                // send failed or finished.
                builder.setProgress(100);
            });
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) return;
                builder.setProgress(100);
                builder.setTitle("发送完成");
                builder.setButtonText("完成");
            });
        }
    };

    /**
     * Adds fine location to the two storage permissions; scanLauncher opens only if all of them
     * are granted.
     */
    private void startScan() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isResult) {
                if (isResult) {
                    // When Wi-Fi is off, the user is told and WifiLManager.openWifi is called, but
                    // the QR screen is not opened. Nothing calls startScan again, so the user has
                    // to pick the file again.
                    if (wifiManager.isWifiEnabled()) {
                        if (!StringUtils.isEmpty(filePath)) {
                            // A Wi-Fi scan starts before the QR screen opens, and scanLauncher's
                            // callback starts another one.
                            wifiManager.startScan();
                            scanLauncher.launch(new Intent(mContext, CaptureActivity.class));
                        } else {
                            ToastUtils.showShort(getString(R.string.vbtf_file_picker));
                        }
                    } else {
                        ToastUtils.showLong(getString(R.string.vbtf_open_wifi));
                        WifiLManager.openWifi(mContext);
                    }
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }


    private void connectWifi(String wifiInfo) {
        // A network asked for by an earlier scan is let go.
        if (callback != null) {
            cm.unregisterNetworkCallback(callback);
            callback = null;
        }
        wifiManager.startScan();
        // Only the length of the scanned string is logged, not its contents.
        Log.e("-------------------", "wifiInfo: -->" + (wifiInfo == null ? 0 : wifiInfo.length()));
        boolean isConnect = false;
        // Element 0 is used as the SSID and element 1 as the key on both paths.
        String[] ssidAndShareKey = WifiLManager.getSSidAndShareKey(wifiInfo);
        // The WifiConfiguration is used only on the pre-Android 10 path, in addNetwork.
        WifiConfiguration config = WifiLManager.createWifiConfig(ssidAndShareKey[0], ssidAndShareKey[1]);
        Log.e("-------------------", "addNetworkwifi: -->" + ssidAndShareKey[0]);
        // On Android 10+ the network is requested through a WifiNetworkSpecifier, and the key is
        // always applied as a WPA2 passphrase.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder();
            builder.setSsid(ssidAndShareKey[0]);
            builder.setWpa2Passphrase(ssidAndShareKey[1]);
            WifiNetworkSpecifier specifier = builder.build();
            NetworkRequest.Builder networkRequestbuilder = new NetworkRequest.Builder();
            networkRequestbuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            networkRequestbuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            networkRequestbuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            networkRequestbuilder.setNetworkSpecifier(specifier);
            NetworkRequest request = networkRequestbuilder.build();
            cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        // Binding sends the whole app's traffic over the requested Wi-Fi, so the
                        // sender's socket reaches the receiver. onDestroy undoes it with
                        // bindProcessToNetwork(null).
                        cm.bindProcessToNetwork(network);
                        InetAddress address = cm.getLinkProperties(network).getDnsServers().get(0);
                        String hostAddress = address.getHostAddress();
                        connectServer(hostAddress);
                        super.onAvailable(network);
                    }
                };
                cm.requestNetwork(request, callback);
            }
        } else {
            // addNetwork returns -1 on failure. A negative id skips enableNetwork, leaves
            // isConnect false and leads to the manual-connect toast.
            int networkId = wifiManager.addNetwork(config);
            Log.e("-------------------", "addNetwork: -->" + networkId);
            if (networkId >= 0) {
                isConnect = wifiManager.enableNetwork(networkId, true);
            }
            Log.e("-------------------", "isSuccess--" + isConnect);
            if (isConnect) {
                // enableNetwork only starts the join, so the gateway is read once Wi-Fi is up on
                // the hotspot; until then it is the gateway of the network the phone was on. The
                // callback is unregistered in onDestroy.
                cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        // onAvailable can fire for any matching Wi-Fi network, so the send starts
                        // only once the current connection's id equals the added one. For example,
                        // while the phone is still on network 3 and the hotspot was added as 7,
                        // the call is ignored.
                        if (wifiManager.getConnectionInfo().getNetworkId() == networkId) {
                            // The gateway of the hotspot is the receiver.
                            DhcpInfo dhcp = wifiManager.getDhcpInfo();
                            // The integer gateway from DhcpInfo is turned into dotted-quad text,
                            // which connectServer uses as the server address.
                            String routeAddr = Formatter.formatIpAddress(dhcp.gateway);
                            connectServer(routeAddr);
                        }
                        super.onAvailable(network);
                    }
                };
                // Removing INTERNET from the default request lets a hotspot without internet
                // access match this callback.
                cm.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback);
            } else {
                // Shown when addNetwork fails or enableNetwork returns false; no callback is
                // registered in that case.
                ToastUtils.showShort("无法连接到热点请手动连接");
            }
        }
    }

    /**
     * Set together with taskFuture in connectServer and cleared together in onDestroy.
     */
    private FileSenderTask task;

    /**
     * Called from a ConnectivityManager callback, not the UI thread; the send itself runs on the
     * executor.
     */
    private void connectServer(String serverAddress) {
        File needSentFile = new File(filePath);
        // A missing file, including an empty path, sends nothing and shows no message.
        if (needSentFile.exists()) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            FileTransfer fileTransfer = new FileTransfer(needSentFile);
            // The sender name comes from the "username" entry in the default preferences and falls
            // back to "Unknown" when it is unset.
            String senderName = sharedPreferences.getString("username", "Unknown");
            fileTransfer.setSenderName(senderName);
            // A file from a send tab keeps the tab's type code; a contact (5) goes as the JSON
            // object that the receiver reads from extra.
            if (filePath.equals(getIntent().getStringExtra("filePath"))) {
                // When the path is still the start() path, the intent's type code replaces the
                // type that FileTransfer set itself.
                fileTransfer.setFileType(getIntent().getIntExtra("fileType", fileTransfer.getFileType()));
            }
            if (fileTransfer.getFileType() == 5) {
                fileTransfer.setExtra(JsonParser.parseString(FileIOUtils.readFile2String(needSentFile)).getAsJsonArray().get(0).toString());
            }
            Log.i(TAG, "File to be sent：" + fileTransfer);
            // A send that an earlier join started is cancelled before its task is replaced.
            if (taskFuture != null) {
                // cancel(true) also interrupts the earlier task if it is still running.
                taskFuture.cancel(true);
            }
            task = new FileSenderTask(fileTransfer, serverAddress, onTransferChangeListener);
            // The Future is kept so that a later join or onDestroy can cancel this send.
            taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 避免退出页面后启动的任务还在继续
        Log.i(TAG, "onDestroy");
        // The send is cancelled once it has started (both the task and its Future are set); the
        // network asked for by a scan is let go whether or not a send started.
        if (task != null && taskFuture != null) {
            // Interrupts the sender if it is still running; onTransferChangeListener's callbacks
            // check isDestroyed, so a late callback makes no UI change.
            taskFuture.cancel(true);
            task = null;
            taskFuture = null;
        }
        if (callback != null) {
            if (cm != null) {
                cm.unregisterNetworkCallback(callback);
                // Only the Android 10 path binds the process to the hotspot.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Clears the process binding that onAvailable set on the Android 10+ path.
                    cm.bindProcessToNetwork(null);
                }
            }
        }
    }
}
