/*
 * Robolectric tests that send a file end to end. Most tests write a file of seeded random bytes to
 * external storage and pick it through the send tabs, the document list or SelectFileActivity's
 * album and file pickers. The scanner screen's result is then fed back, and the test waits until
 * two things hold: the receiver's database has a record of that type whose file has the same
 * bytes, and a dialog titled with the completion text is shown. Because the transfer runs off the
 * main thread, waitFor alternates real sleeps with advancing the main looper. A ReceiverActivity
 * is opened before each test, and every screen opened through open() is kept for teardown.
 */
package com.tool.filetransfer17.ui.transmissio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.utils.VtbFileUtil;
import com.king.zxing.CaptureActivity;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.ui.mime.main.MainActivity;
import com.welnovel.filetransmission.dao.VbftDatabaseManager;
import com.welnovel.filetransmission.entitys.TransmissionRecordEntity;
import com.welnovel.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.welnovel.filetransmission.ui.mime.transfer.SelectFileActivity;
import com.welnovel.filetransmission.utils.ExecutorManager;

import me.rosuh.filepicker.u3007oO.FilePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * Sending from the transfer tab's send button: a send tab (or SelectFileActivity's pickers)
 * chooses a file made for the test, the scanner reads the QR code that ReceiverActivity shows, the hotspot is
 * joined and the file goes to the receiver over 127.0.0.1. Native graphics: the QR code is read
 * from real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendFilesTest {

    /**
     * The Robolectric application, used for system services, the package manager and the
     * receiver's database.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Controllers of all screens opened through open(), in opening order. closeScreens tears each
     * one down, and a test may remove one to tear it down early.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startReceiver() {
        // Storage, location and contacts permissions are granted before any screen opens, so the
        // screens' permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Registers PhoneBook under the contacts authority, so contact queries and inserts made
        // through a ContentResolver reach it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // the audio and video made for the test play for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The receiver opens with no intent, before any sender, so its QR code exists when the
        // scanner reads its frame.
        Activity receiver = open(ReceiverActivity.class, null);
        // the sender's camera looks at the receiver's QR code
        CaptureActivity.cameraFrame = ((BitmapDrawable) ((ImageView) receiver.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // Each recorded screen is paused, stopped and destroyed, in the order it was opened.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void sendsPicture() throws Exception {
        // With size 0, file() only creates the empty file and its folders. The PNG bytes written
        // next replace that content.
        File photo = file("DCIM/photo.png", 0);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Tab 1 lists pictures, and the file returned is the path the send screen was handed.
        assertEquals(photo, sendFromTab(1, "photo.png"));
    }

    @Test
    public void sendsVideo() throws Exception {
        // Tabs 1 to 6 map to TYPE_TABS[type - 1]. For example, video, type 2, uses index 1.
        File video = file("Movies/clip.mp4", 50000);
        assertEquals(video, sendFromTab(2, "clip.mp4"));
    }

    @Test
    public void sendsAudio() throws Exception {
        File audio = file("Music/song.mp3", 40000);
        assertEquals(audio, sendFromTab(3, "song.mp3"));
    }

    @Test
    public void sendsZip() throws Exception {
        File zip = file("Download/pack.zip", 30000);
        assertEquals(zip, sendFromTab(4, "pack.zip"));
    }

    @Test
    public void sendsContactThatTheReceiverSaves() throws Exception {
        // The contact row is found by the name that PhoneBook serves. The file sent is JSON built
        // from that one contact.
        File sent = sendFromTab(5, "张三");
        assertEquals("[{\"name\":\"张三\",\"phoneNumber\":\"13800138000\"}]", new String(Files.readAllBytes(sent.toPath()), "UTF-8"));
        // The type-5 record carries the phone number. The receiver then saves the contact through
        // PhoneBook's insert and shows a toast, which is waited for below.
        assertEquals("13800138000", record(5, sent.getName()).getPhoneNumber());
        waitFor(() -> "联系人已保存到通讯录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sendsInstalledApp() throws Exception {
        File apk = file("app/notes.apk", 60000);
        // The package's sourceDir points at the test APK, and the app tab lists it by package
        // name.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = "笔记";
        shadowOf(context.getPackageManager()).installPackage(info);
        // an earlier copy was cut short: the send copies the APK again
        Files.write(new File(VtbFileUtil.getBaseFilePath(context, "dearxy", false), "com.example.notesv.apk").toPath(), new byte[100]);
        // The sent file must reuse that name and hold the APK's full bytes, not the 100 stale
        // bytes.
        File sent = sendFromTab(6, "com.example.notes");
        assertEquals("com.example.notesv.apk", sent.getName());
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(sent.toPath()));
    }

    @Test
    public void sendsDocumentFromItsOwnList() throws Exception {
        // Type 7 goes through TransferFileActivity's own list rather than a SendFilesActivity tab.
        File doc = file("Documents/notes.txt", 20000);
        assertEquals(doc, sendFromTab(7, "notes.txt"));
    }

    @Test
    public void selectFileSendsFromAlbumAndFilePicker() throws Exception {
        File photo = file("DCIM/cat.jpg", 25000);
        File other = file("Download/report.pdf", 35000);
        SelectFileActivity select = open(SelectFileActivity.class, null);
        select.findViewById(R.id.con_01).performClick();
        AlertDialog album = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView photos = album.getListView();
        // The album dialog lists only the one image made here, and clicking it sends it as type 1.
        assertEquals(1, photos.getCount());
        shadowOf(photos).performItemClick(0);
        scanAndSend(select, 1, photo);

        select.findViewById(R.id.con_03).performClick();
        // con_03 starts the file picker for a result. The picker is built from that same intent so
        // that its result can be passed back.
        ShadowActivity.IntentForResult pick = shadowOf(select).getNextStartedActivityForResult();
        Activity picker = open(FilePickerActivity.class, pick.intent);
        // The picker's list is the first child of the content view. The row whose text is the path
        // relative to storage is clicked, which sets the picker's result.
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < files.getCount(); i++) {
            if (files.getItemAtPosition(i).toString().equals("Download/report.pdf")) {
                shadowOf(files).performItemClick(i);
            }
        }
        // Passes the picker's result code and data to SelectFileActivity, as onActivityResult
        // would receive them.
        shadowOf(select).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A file chosen in the picker is sent as type 7.
        scanAndSend(select, 7, other);
    }

    @Test
    public void showsTheChecksOfTheSendPath() throws Exception {
        SendFilesActivity tabs = open(SendFilesActivity.class, null);
        // With nothing chosen, send only raises a toast.
        tabs.findViewById(R.id.btn_send).performClick();
        waitFor(() -> "请选择文件".equals(ShadowToast.getTextOfLatestToast()));

        // An empty filePath is refused with a toast before any scan.
        open(SelectFileActivity.class, new Intent(context, SelectFileActivity.class).putExtra("filePath", "").putExtra("fileType", 6));
        waitFor(() -> "请先选择文件".equals(ShadowToast.getTextOfLatestToast()));

        // With Wi-Fi off, the screen asks for it and starts the Wi-Fi settings panel.
        context.getSystemService(WifiManager.class).setWifiEnabled(false);
        SelectFileActivity select = open(SelectFileActivity.class, new Intent(context, SelectFileActivity.class)
                .putExtra("filePath", file("Music/a.mp3", 10).getPath()).putExtra("fileType", 3));
        waitFor(() -> "请打开WiFi".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(select).getNextStartedActivity().getAction());
        // No second activity was started, so the scanner never opened.
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void sendsBelowAndroid10OnceTheHotspotIsJoined() throws Exception {
        // the phone is on another network, whose gateway no receiver can be at
        DhcpInfo other = new DhcpInfo();
        other.gateway = -1;
        // The reported DHCP gateway is what the screen sees for the network it is currently on.
        shadowOf(context.getSystemService(WifiManager.class)).setDhcpInfo(other);
        // Forces SDK_INT to Android 9, so the pre-Android 10 path of joining the hotspot is taken.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        File doc = file("Documents/plan.txt", 30000);
        scanAndSend(open(SelectFileActivity.class, new Intent(context, SelectFileActivity.class)
                .putExtra("filePath", doc.getPath()).putExtra("fileType", 7)), 7, doc);
    }

    @Test
    public void leavingWithoutASendLetsTheHotspotNetworkGo() throws Exception {
        File gone = file("Download/gone.bin", 100);
        SelectFileActivity select = open(SelectFileActivity.class, new Intent(context, SelectFileActivity.class)
                .putExtra("filePath", gone.getPath()).putExtra("fileType", 7));
        ShadowActivity.IntentForResult scan = shadowOf(select).getNextStartedActivityForResult();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).create().get();
        // The file is deleted before the scan result arrives.
        assertTrue(gone.delete());
        shadowOf(select).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // Even so, after the scan result a network callback has been registered for the hotspot.
        assertFalse(shadowOf(cm).getNetworkCallbacks().isEmpty());
        // leaving the screen
        screens.remove(screens.size() - 1).pause().stop().destroy();
        // Destroying the select screen must unregister every network callback and unbind the
        // process from the hotspot network.
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
        assertNull(cm.getBoundNetworkForProcess());
    }

    /**
     * From the transfer tab opens the send screen, the tab of the type (the document tab as its own
     * list) and picks the row that shows text, then sends it. Returns the file sent.
     */
    private File sendFromTab(int type, String text) throws Exception {
        Activity main = open(MainActivity.class, null);
        // iv_02 on the main screen starts SendActivity.
        main.findViewById(R.id.iv_02).performClick();
        SendActivity send = openNext(main, SendActivity.class);
        Activity tabs;
        // Type 7 opens TransferFileActivity through its start helper, and the other types click
        // their tab button.
        if (type == 7) {
            TransferFileActivity.start(send, type);
            tabs = openNext(send, TransferFileActivity.class);
        } else {
            send.findViewById(SendFilesActivity.TYPE_TABS[type - 1]).performClick();
            tabs = openNext(send, SendFilesActivity.class);
        }
        RecyclerView list = tabs.findViewById(R.id.rv);
        // Rows can appear after the screen opens, so waitFor idles until an attached child shows
        // the text. row() only sees laid-out children.
        waitFor(() -> row(list, text) != null);
        View row = row(list, text);
        (type == 5 || type == 6 ? row : row.findViewById(R.id.iv_select)).performClick();
        tabs.findViewById(R.id.btn_send).performClick();
        SelectFileActivity select = openNext(tabs, SelectFileActivity.class);
        // The send screen receives the type and path as extras, and that path is the file later
        // compared byte for byte.
        assertEquals(type, select.getIntent().getIntExtra("fileType", 0));
        File sent = new File(select.getIntent().getStringExtra("filePath"));
        scanAndSend(select, type, sent);
        return sent;
    }

    /**
     * The scanner reads the receiver's code, the sender joins and sends; the receiver keeps a
     * record of the type holding the same bytes.
     */
    private void scanAndSend(SelectFileActivity select, int type, File expected) throws Exception {
        ShadowActivity.IntentForResult scan = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner is only created, not resumed. Its result is read right after create and
        // handed back to the select screen.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).create().get();
        shadowOf(select).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        // Both must hold: a receiver record of the type with that file name, and a shown dialog
        // whose tv_title reads the completion text.
        waitFor(() -> record(type, expected.getName()) != null
                && ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> "发送完成".equals(title(dialog))));
        TransmissionRecordEntity record = record(type, expected.getName());
        // The receiver's copy must match the expected file byte for byte.
        assertArrayEquals(Files.readAllBytes(expected.toPath()), Files.readAllBytes(new File(record.getFilePath()).toPath()));
    }

    /**
     * The receiver's record of the file of that name under the type, or null.
     */
    private TransmissionRecordEntity record(int type, String fileName) {
        try {
            // The query runs on the app's executor, and get() blocks until it returns the list.
            // Records are matched on the file name of their path, and the first match under the
            // type is returned.
            for (TransmissionRecordEntity record : ExecutorManager.getInstance().getExecutor().submit(() -> VbftDatabaseManager
                    .getInstance(context).getTransmissionRecordDao().queryByType(type)).get()) {
                if (new File(record.getFilePath()).getName().equals(fileName)) {
                    return record;
                }
            }
            return null;
        } catch (Exception e) {
            // Any failure, including an interrupted or failed query, fails the test.
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create through resume. A null intent gives the class's default intent.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        // Idling runs the work the screen posted while starting, before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private <T extends Activity> T openNext(Activity from, Class<T> screen) {
        // Takes the next intent that from started, checks that it targets screen, then opens
        // screen with it so the extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /**
     * Writes size bytes from a Random seeded with size, making the folders first. Equal sizes give
     * equal bytes, so two size-10 files are identical.
     */
    private static File file(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Returns the first attached child whose text contains text, or null.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * TextViews, EditText included, match by substring. Groups are searched depth-first, and any
     * other view never matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null for dialogs that have no tv_title view, so those never count as the completion dialog.
     */
    private static String title(Dialog dialog) {
        TextView title = dialog.findViewById(R.id.tv_title);
        return title == null ? null : title.getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked first, so one that already holds returns at once. Otherwise
        // each round sleeps 20 ms of real time and advances the looper 20 ms, and the test fails
        // with "timed out" after 60000 ms of wall-clock time.
        for (long end = System.currentTimeMillis() + 60000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * The phone book: one contact; what is written into it is taken.
     */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // true reports that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query answers the same single row, name then number. The projection therefore
            // needs exactly two columns, or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"张三", "13800138000"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any URI.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each insert reports success as the given URI with id 1 appended, and nothing is
            // stored.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Deletes change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Updates change nothing and report 0 rows.
            return 0;
        }
    }
}
