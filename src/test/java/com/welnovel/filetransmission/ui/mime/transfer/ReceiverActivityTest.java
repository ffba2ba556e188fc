/*
 * Opens ReceiverActivity under Robolectric with native graphics and drives it with FileSenderTask
 * sending to 127.0.0.1. Each test starts from a screen set up with location and contact-writing
 * permissions granted and the main looper drained. Sends go through send, whose Sender can cancel
 * its own task at a chosen percentage. The test then waits with waitFor, which keeps draining the
 * main looper so posted dialogs and toasts appear, or with waitForRecord, which polls the record
 * database on the executor. Tests cover the hotspot labels and QR code, a picture and a contact
 * arriving, a sender cut off mid-file, and leaving the screen.
 */
package com.welnovel.filetransmission.ui.mime.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welnovel.filetransmission.R;
import com.welnovel.filetransmission.dao.VbftDatabaseManager;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.entitys.TransmissionRecordEntity;
import com.welnovel.filetransmission.service.FileSenderTask;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

/**
 * The receive screen as the transfer tab opens it, fed by FileSenderTask over 127.0.0.1. Native
 * graphics: putting a picture into the gallery decodes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiverActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<ReceiverActivity> controller;

    @Before
    public void openScreen() {
        // Granted before setup, so the screen starts with both permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_CONTACTS);
        controller = Robolectric.buildActivity(ReceiverActivity.class).setup();
        // Runs what setup posted to the main thread before the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeScreen() {
        controller.pause().stop().destroy();
    }

    @Test
    public void showsHotspotAndStoresReceivedPictureAndContact() throws Exception {
        ReceiverActivity activity = controller.get();
        String name = ((TextView) activity.findViewById(R.id.txt_hot_spot_name)).getText().toString();
        String key = ((TextView) activity.findViewById(R.id.txt_hot_spot_ps)).getText().toString();
        assertTrue(name, name.startsWith("热点名称: "));
        // Both labels carry a six-character prefix, so a key label longer than ten characters
        // means a password of at least five.
        assertTrue(key, key.startsWith("热点密码: ") && key.length() > 10);
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies the QR bitmap's ARGB pixels row by row into the single array that
        // RGBLuminanceSource takes.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // read as the pure barcode image that it is: zxing's finder misses about one such code in eleven
        String payload = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The payload is the Wi-Fi QR form of the shown name and password, with substring(6)
        // dropping each label's prefix, followed by a colon and the device's manufacturer and
        // model.
        assertEquals("WIFI:T:WPA;S:" + name.substring(6) + ";P:" + key.substring(6) + ";;:" + Build.MANUFACTURER + " " + Build.MODEL, payload);

        File photo = new File(folder.getRoot(), "photo.png");
        // A 40 by 30 solid red PNG, which can be decoded because graphics are native.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A cancelAt of 101 never cancels, since progress tops out at 100.
        send(new FileTransfer(photo), 101);
        waitFor(() -> "接收成功".equals(dialogTitle()));
        // The record is looked up by type 1 and file name, and the stored copy must match the sent
        // bytes.
        TransmissionRecordEntity record = waitForRecord(1, "photo.png");
        assertEquals(0, record.getType());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(record.getFilePath()).toPath()));

        File contactFile = new File(folder.getRoot(), "contact.json");
        Files.write(contactFile.toPath(), "[{\"name\":\"张三\",\"phoneNumber\":\"13800138000\"}]".getBytes(StandardCharsets.UTF_8));
        FileTransfer contact = new FileTransfer(contactFile);
        // Sent with type 5 and a contact JSON extra. For this send the test expects a toast, a
        // type 5 record named after the contact, and rows written through the content resolver.
        contact.setFileType(5);
        contact.setExtra("{\"nameHead\":\"张\",\"name\":\"张三\",\"phoneNumber\":\"13800138000\"}");
        send(contact, 101);
        waitFor(() -> "联系人已保存到通讯录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("张三", waitForRecord(5, "contact.json").getName());
        // Robolectric's content resolver keeps every insert; one row must carry the given name and
        // one the phone number, in any order.
        List<ShadowContentResolver.InsertStatement> rows = shadowOf(activity.getContentResolver()).getInsertStatements();
        assertTrue(rows.stream().anyMatch(row -> "张三".equals(row.getContentValues().getAsString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))));
        assertTrue(rows.stream().anyMatch(row -> "13800138000".equals(row.getContentValues().getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER))));
    }

    @Test
    public void senderDroppingMidFileFailsWithoutRecordOrFile() throws Exception {
        // 8 MiB, so when the sender cancels at 5 percent (about 419 KB), most of the file is still
        // unsent.
        byte[] bytes = new byte[8 * 1024 * 1024];
        new Random(3).nextBytes(bytes);
        File archive = new File(folder.getRoot(), "big.zip");
        Files.write(archive.toPath(), bytes);
        Sender sender = send(new FileTransfer(archive), 5);
        waitFor(() -> sender.failure != null && "接收失败,请重新发送".equals(dialogTitle()));
        // Cancelling with interruption must reach the sending side as exactly an
        // InterruptedIOException.
        assertEquals(InterruptedIOException.class, sender.failure.getClass());
        // Neither a type 4 record nor the partial file under receive/ may be left behind.
        assertTrue(records(4).stream().noneMatch(record -> record.getFilePath().endsWith("big.zip")));
        assertFalse(new File(controller.get().getExternalFilesDir(null), "receive/big.zip").exists());
    }

    @Test
    public void closedScreenLeavesNoHotspotThread() throws Exception {
        // Destroys the screen early; closeScreen then acts on the fresh controller built below.
        controller.pause().stop().destroy();
        // Matches the nested class name ReceiverActivity$HandlerThread exactly, so a plain
        // android.os.HandlerThread is not counted.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getClass().getName().equals(ReceiverActivity.class.getName() + "$HandlerThread")));
        // a second visit, which closeScreen closes
        controller = Robolectric.buildActivity(ReceiverActivity.class).setup();
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the latest one has no tv_title view, so a waitFor
        // on the title just keeps waiting.
        return dialog == null || dialog.findViewById(R.id.tv_title) == null ? null
                : ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * The sending side: keeps its failure, and cancels its send (as leaving the send screen does)
     * once cancelAt percent are sent.
     */
    private static class Sender implements OnTransferChangeListener {
        final int cancelAt;
        /**
         * Assigned by send only after submit returns, so an early progress report may find it null
         * and skip the cancel. It is volatile because the sending thread reads it.
         */
        volatile Future<?> future;
        /**
         * Written on the sending thread and read by the test's waitFor loop.
         */
        volatile Exception failure;

        Sender(int cancelAt) {
            this.cancelAt = cancelAt;
        }

        public void onProgressChanged(FileTransfer fileTransfer, long totalSize, int progress, double speed, long processedSize, double costTime, long remainTime) {
            // Later reports at or past cancelAt call cancel again, which does nothing further on a
            // future that is already cancelled.
            if (progress >= cancelAt && future != null) {
                future.cancel(true);
            }
        }

        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            failure = e;
        }

        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
        }

        public void onStartComputeMD5(FileTransfer fileTransfer) {
        }

        public void onStartTransfer(FileTransfer fileTransfer) {
        }

        public void onTransferSucceed(FileTransfer fileTransfer) {
        }
    }

    private static Sender send(FileTransfer fileTransfer, int cancelAt) {
        Sender sender = new Sender(cancelAt);
        sender.future = ExecutorManager.getInstance().getExecutor().submit(new FileSenderTask(fileTransfer, "127.0.0.1", sender));
        return sender;
    }

    private static List<TransmissionRecordEntity> records(int fileType) throws Exception {
        // Runs the DAO query on the executor and blocks for its result.
        return ExecutorManager.getInstance().getExecutor().submit(() -> VbftDatabaseManager
                .getInstance(RuntimeEnvironment.getApplication()).getTransmissionRecordDao().queryByType(fileType)).get();
    }

    private static TransmissionRecordEntity waitForRecord(int fileType, String fileName) throws Exception {
        // Polls every 50 ms for up to 60 s, matching on the file name of each stored path, and
        // throws an AssertionError naming the file if none appears.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            for (TransmissionRecordEntity record : records(fileType)) {
                if (new File(record.getFilePath()).getName().equals(fileName)) {
                    return record;
                }
            }
        }
        throw new AssertionError("no record of " + fileName);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked first, so one that is already true returns at once. Otherwise
        // each round asserts the 60 s deadline, drains the main looper and sleeps 20 ms.
        for (long end = System.currentTimeMillis() + 60000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
