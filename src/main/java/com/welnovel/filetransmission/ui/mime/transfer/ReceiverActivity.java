/*
 * Turns the device into a file receiver: it starts a local-only Wi-Fi hotspot, shows the hotspot's
 * name and password as a QR code and as text, then runs a receiving service on the shared
 * executor. Each socket the service hands over becomes a FileReceiverTask, and that task's
 * listener drives one shared progress dialog on the UI thread. A received file is then put in the
 * media store, written to contacts or announced to the gallery, depending on its type, and is then
 * posted on the bus and recorded. A back press and onDestroy cancel the service and transfers and
 * release the recorder and the hotspot reservation.
 */
package com.welnovel.filetransmission.ui.mime.transfer;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.welnovel.filetransmission.R;
import com.welnovel.filetransmission.databinding.VbtfActivityReceiverBinding;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.entitys.TransmissionRecordEntity;
import com.welnovel.filetransmission.service.FileReceiverService;
import com.welnovel.filetransmission.service.FileReceiverTask;
import com.welnovel.filetransmission.service.FileTransferRecorder;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.MediaFile;
import com.welnovel.filetransmission.utils.ProgressViewModel;
import com.welnovel.filetransmission.utils.QRCode;
import com.welnovel.filetransmission.utils.RxBus;
import com.welnovel.filetransmission.utils.VTBStringUtils;
import com.welnovel.filetransmission.utils.VbftRecordUtils;
import com.welnovel.filetransmission.utils.transfer.OnNewTransferListener;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class ReceiverActivity extends BaseActivity<VbtfActivityReceiverBinding, BasePresenter> {

    /**
     * Set in onStarted and kept until a back press or onDestroy closes it; the local-only hotspot
     * stays up while this reservation is open.
     */
    private WifiManager.LocalOnlyHotspotReservation reserva;
    /**
     * The text encoded into the QR code, kept once onStarted builds it.
     */
    private String wifiInfo;
    private WifiManager wifiManager;
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;
    /**
     * One recorder shared by every FileReceiverTask this activity starts; created in
     * createConnect.
     */
    private FileTransferRecorder recorder;
    /**
     * Non-null only after the hotspot has started, which is what both close paths test before
     * touching service.
     */
    private Future serviceFuture;
    private FileReceiverService service;
    /**
     * The activity's own HandlerThread class declared below, not the platform class of the same
     * name.
     */
    private HandlerThread handlerThread;
    /**
     * Only touched on the UI thread, since adds happen inside runOnUiThread and onDestroy iterates
     * it there. Futures are never removed, so the list grows by one per transfer.
     */
    private final List<Future> transferFutures = new ArrayList<>();


    /**
     * Called only from onStarted, so the service exists only once a hotspot is up. The listener
     * moves each new socket onto the UI thread before building anything for it.
     */
    private void createConnect() {
        recorder = new FileTransferRecorder(ReceiverActivity.this);
        service = new FileReceiverService(new OnNewTransferListener() {
            @Override
            public void onNewTransfer(Socket socket) {
                runOnUiThread(() -> {
                    ProgressViewModel model = new ProgressViewModel(mContext);
                    FileReceiverTask task = new FileReceiverTask(socket, new OnTransferChangeListener(model), recorder);
                    // task is stored before submit, so it is already set when the listener's
                    // onReceiveFileTransfer calls model.task.resume().
                    model.task = task;
                    model.taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);
                    // Kept so onDestroy can cancel this transfer with interruption.
                    transferFutures.add(model.taskFuture);
                });
            }
        });
        serviceFuture = ExecutorManager.getInstance().getExecutor().submit(service);
    }

    /**
     * Returns silently without fine location permission, and below Android O nothing is started,
     * so in both cases no QR code or service appears. On O and above the loading dialog stays up
     * until one of the callbacks or the catch hides it.
     */
    private void enableHotSpot() {
        //判断定位权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showLoadingDialog();
                // The callbacks are delivered through the Handler created here, on the looper of
                // the thread that calls enableHotSpot.
                wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                    @Override
                    public void onFailed(int reason) {
                        super.onFailed(reason);
                        hideLoadingDialog();
                        ToastUtils.showShort(getString(R.string.vbtf_hot_failed));
                        Log.e("------------------", "onFailed: -->开启失败:" + reason);
                    }

                    @Override
                    @TargetApi(Build.VERSION_CODES.O)
                    public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                        super.onStarted(reservation);
                        hideLoadingDialog();
                        ReceiverActivity.this.reserva = reservation;

                        handlerThread = new ReceiverActivity.HandlerThread(reserva);
                        // As a daemon the thread never keeps the process alive on its own.
                        handlerThread.setDaemon(true);
                        handlerThread.start();
                        WifiConfiguration wifiConfiguration = reservation.getWifiConfiguration();
                        String ssidStr = wifiConfiguration.SSID;
                        String passWd = wifiConfiguration.preSharedKey;
                        String manufacturer = DeviceUtils.getManufacturer();
                        String model = DeviceUtils.getModel();
                        // Uses the Wi-Fi network QR format followed by ':' and the device maker
                        // and model; for SSID net1, key pass1, maker M and model X the text is
                        // WIFI:T:WPA;S:net1;P:pass1;;:M X.
                        String infoStr = "WIFI:T:WPA;S:" + ssidStr + ";P:" + passWd + ";;:" + manufacturer + " " + model;
                        wifiInfo = infoStr;
                        Log.e("------------------", "onStarted: -->" + ssidStr);
                        binding.imgQr.setImageBitmap(QRCode.createQRCode(infoStr, 500));
                        binding.txtHotSpotName.setText("热点名称: " + ssidStr);
                        binding.txtHotSpotPs.setText("热点密码: " + passWd);
                        //创建连接
                        createConnect();
                    }

                    @Override
                    public void onStopped() {
                        super.onStopped();
                        hideLoadingDialog();
                        ToastUtils.showShort(getString(R.string.vbtf_hot_stoped));
                        Log.e("------------------", "onStopped: -->");
                    }
                }, new Handler());
            }
        } catch (Exception e) {
            // An exception thrown at once by getSystemService or startLocalOnlyHotspot lands here,
            // and it gets the same hidden dialog and failure toast as onFailed.
            e.printStackTrace();
            hideLoadingDialog();
            ToastUtils.showShort(getString(R.string.vbtf_hot_failed));

        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // Only forwards to the superclass.
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbtf_activity_receiver);
    }

    @Override
    public void bindEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // The builder and dialog exist before the hotspot starts, so any transfer callback finds
        // them set; one dialog serves every transfer in turn.
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        // Clicks inside the dialog are routed to this activity's onClickCallback.
        builder.setOnClick(this);
        enableHotSpot();
        BaseCoreManager.getInstance().attachContainer(this, binding.container);
        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        // The two ids are tested separately: img_back goes through onBackPressed, which releases
        // the service, recorder and hotspot, while btn_cancel only finishes and leaves the release
        // to onDestroy.
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }

        if (v.getId() == R.id.btn_cancel) {
            finish();
        }
    }

    /**
     * One instance per transfer, holding that transfer's model; each callback that touches the
     * dialog hops to the UI thread, because the task runs on the executor.
     */
    private class OnTransferChangeListener implements com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener {

        ProgressViewModel model;

        public OnTransferChangeListener(ProgressViewModel model) {
            this.model = model;
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            // resume is called without asking the user, so every incoming file is accepted, and
            // the shared dialog is shown titled as receiving.
            runOnUiThread(() -> {
                //继续接收
                model.task.resume();
                builder.setTitle("正在接收");
                dialog.show();
            });
        }

        @Override
        public void onProgressChanged(FileTransfer fileTransfer, long totalSize, int progress, double speed, long processedSize, double costTime, long remainTime) {
            runOnUiThread(() -> {
                // Only the percentage reaches the dialog; the size, speed and time values are
                // dropped.
                builder.setProgress(progress);
            });
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {

        }

        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {

        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            // Runs on the UI thread, so the media store writes, the permission prompt and the
            // toasts all happen there.
            runOnUiThread(() -> {
                //添加到相册
                VtbLogUtil.e("----------------------", fileTransfer.getFilePath());
                // Marks the dialog complete at 100 percent, with a finish button.
                builder.setTitle("接收成功");
                builder.setButtonText("完成");
                builder.setProgress(100);
                ToastUtils.showShort("文件路径-->" + fileTransfer.getFilePath());
                try {
                    // A null file type skips all four branches, including the type 5 contact
                    // branch, but still reaches the bus post and the record insert below.
                    if (MediaFile.getFileType(fileTransfer.getFilePath()) != null) {
                        if (MediaFile.isImageFileType(MediaFile.getFileType(fileTransfer.getFilePath()).fileType)) {
                            try {
                                File file = new File(fileTransfer.getFilePath());
                                // Copies the image into the media store's images, titled with the
                                // file name and with no description.
                                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else if (MediaFile.isVideoFileType(MediaFile.getFileType(fileTransfer.getFilePath()).fileType)) {
                            VtbFileUtil.saveVideoToAlbum(mContext, fileTransfer.getFilePath());
                        } else if (fileTransfer.getFileType() == 5) {
                            try {
                                TransmissionRecordEntity item = new TransmissionRecordEntity();
                                JSONObject jsonObject = new JSONObject(fileTransfer.getExtra());
                                item.setNameHead(jsonObject.optString("nameHead"));
                                item.setName(jsonObject.optString("name"));
                                item.setPhoneNumber(jsonObject.optString("phoneNumber"));
                                // The contact is written only from the permission callback and
                                // only when access is granted; item is captured by the anonymous
                                // listener.
                                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                                        "写入联系人数据需要使用通讯录权限, 点击确定查看授权详细信息和服务的具体功能用途",
                                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                                            @Override
                                            public void requestResult(boolean isOpen) {
                                                if (isOpen) {
                                                    addContact(item);
                                                }
                                            }
                                        }, Manifest.permission.WRITE_CONTACTS);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            //文档等
                            VTBStringUtils.updateGallery(mContext, fileTransfer.getFilePath());
                        }
                    }
                    // Runs for every successful file, whatever branch ran above. Any exception
                    // thrown earlier in this block skips both the bus post and the record insert.
                    // The insert goes to the executor: Room refuses the UI thread.
                    RxBus.getInstance().post(fileTransfer);
                    ExecutorManager.getInstance().getExecutor().execute(() -> VbftRecordUtils.insertTransmissionRecord(fileTransfer, false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            // The title changes on the UI thread, but the dialog is neither shown nor dismissed
            // and its button text stays as it was.
            Log.e("-------------", e.toString());
            runOnUiThread(() -> {
                builder.setTitle("接收失败,请重新发送");
            });
        }
    }

    /**
     * Holds a reference to the reservation and wakes every 500 ms to log, until it is interrupted
     * (onDestroy does).
     */
    private class HandlerThread extends Thread {
        /**
         * Only stored; the thread never reads it.
         */
        private WifiManager.LocalOnlyHotspotReservation mHandlerThreadHotspotReservation;

        public HandlerThread(WifiManager.LocalOnlyHotspotReservation reservation) {
            mHandlerThreadHotspotReservation = reservation;
        }

        @Override
        public void run() {
            // With no Runnable target, Thread.run does nothing, so the loop below is the whole
            // body.
            super.run();
            while (true) {
                try {
                    Thread.sleep(500);
                    // If the interrupt arrives during Log.d instead of sleep, the flag stays set
                    // and the next sleep throws at once, so the loop still ends within one pass.
                    Log.d("HandlerThread", "HandlerThread is running, thread id: " + Thread.currentThread().getId());
                } catch (InterruptedException e) {
                    // Returning ends the thread; no other exit exists.
                    return;
                }
            }
        }
    }

    /**
     * Writes one raw contact with three data rows: the given name, a mobile number, and a work
     * email with an empty address. The nameHead field is not written. Each insert is a separate
     * provider call.
     */
    public void addContact(TransmissionRecordEntity item) {
        final ContentResolver resolver = getContentResolver(); // 获得ContentResolver
        ContentValues values = new ContentValues();
        // With empty values the provider fills the defaults; the returned URI ends in the new row
        // id that the data rows link to.
        Uri rawContactUri = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values);
        long rawContactId = ContentUris.parseId(rawContactUri);// 要先在raw_contacts其他字段添加数据 取得该数据 才能对下面的表进行添加
        // 往data表入姓名数据
        values = new ContentValues();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        // The literal MIME strings equal the CONTENT_ITEM_TYPE constants of StructuredName, Phone
        // and Email.
        values.put(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/name");
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, item.getName());
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
        // 往data表入电话数据
        values = new ContentValues();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/phone_v2");
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, item.getPhoneNumber());
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
        // 往data表入Email数据
        values = new ContentValues();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/email_v2");
        values.put(ContactsContract.CommonDataKinds.Email.DATA, "");
        values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
        // Shown after all three inserts, on the thread that delivered the permission result.
        ToastUtils.showShort("联系人已保存到通讯录");
    }

    /**
     * Performs the release of the service, recorder and hotspot that onDestroy also does. recorder
     * and reserva are nulled so a second close is skipped.
     * cancel(true) interrupts the accept loop, and it has no effect if the loop has already
     * finished; the service is closed here so that its port is free at once.
     */
    @Override
    public void onBackPressed() {
        // super runs first, so the activity is already finishing when the release below starts.
        super.onBackPressed();
        if (serviceFuture != null) {
            Log.i("TAG", "正在取消接收端线程");
            serviceFuture.cancel(true);
            service.close();
        }

        if (recorder != null) {
            recorder.close();
            recorder = null;
        }
        if (reserva != null) {
            reserva.close();
            reserva = null;
        }
    }

    /**
     * Releases the service, recorder and hotspot again when the activity is destroyed without a
     * back press, and stops the transfers under way and the hotspot thread.
     */
    @Override
    protected void onDestroy() {
        // The steps below repeat those in onBackPressed, so after a back press they run a second
        // time for the service.
        super.onDestroy();
        if (serviceFuture != null) {
            Log.i("TAG", "正在取消接收端线程");
            serviceFuture.cancel(true);
            service.close();
        }
        // Each future is cancelled with interruption; cancel has no effect on transfers that have
        // already finished.
        for (Future transferFuture : transferFutures) {
            transferFuture.cancel(true);
        }
        if (handlerThread != null) {
            // Interruption ends the logging loop within one sleep.
            handlerThread.interrupt();
        }

        if (recorder != null) {
            // recorder is left set here, since nothing runs after onDestroy.
            recorder.close();
        }
        if (reserva != null) {
            reserva.close();
            reserva = null;
        }
    }
}
