/*
 * Robolectric tests that drive the transfer-record screen end to end: records are written through
 * the real Room DAO on the app's executor, the screen is opened from the main screen's records
 * button, and the tests click through its per-type pages. Each page is a fragment tagged "type"
 * plus the file type, whose list holds one row per day with a nested list of tiles. Results from
 * the io thread reach the views only when the main looper runs, so every check after a click or
 * query goes through waitFor. The database singleton and FileProvider's static cache are reset
 * around each test, so earlier tests leave no state behind.
 */
package com.tool.filetransfer17.ui.transmissio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.ui.mime.main.MainActivity;
import com.tool.filetransfer17.ui.transmissio.adapter.TransferRecordTypeListAdapter;
import com.welnovel.filetransmission.dao.TransmissionRecordDao;
import com.welnovel.filetransmission.dao.VbftDatabaseManager;
import com.welnovel.filetransmission.entitys.TransmissionRecordEntity;
import com.welnovel.filetransmission.utils.ExecutorManager;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TransferRecordActivityTest {

    /**
     * Database access object of the database built fresh in freshDatabase; every use goes through
     * off, never the main thread.
     */
    private TransmissionRecordDao dao;
    /**
     * Files copied by record, in insertion order: in writeRecords, indexes 0 and 1 are the 05-01
     * pictures and 2 is the 05-02 picture.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * Set by open; page, groups and tab all read from it, so open must come first.
     */
    private TransferRecordActivity activity;

    @Before
    public void freshDatabase() throws Exception {
        // the database is a process-wide singleton: each test gets its own
        Field instance = VbftDatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        dao = VbftDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getTransmissionRecordDao();
    }

    /** FileProvider keeps each provider's folders in a static cache, which outlives a test's folders. */
    @Before
    @After
    public void forgetProviderFolders() throws Exception {
        // Reached by reflection because the cache is private and static; it is cleared both before
        // and after each test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Two pictures on 05-01, one on 05-02, a contact, an app: written through the DAO, off the main thread as Room wants. */
    private void writeRecords() throws Exception {
        // Create times order the records: 1000 and 2000 on 05-01 are older than 90000000 on 05-02.
        // Type 1 therefore gets three records over two days, while types 5 and 6 get one each.
        record(1, "2024-05-01", 1000, "a.jpg", null);
        record(1, "2024-05-01", 2000, "b.jpg", null);
        record(1, "2024-05-02", 90000000, "c.jpg", null);
        record(5, "2024-05-02", 90000001, "contact.json", "张三");
        record(6, "2024-05-02", 90000002, "app.apk", null);
    }

    private void record(int fileType, String day, long time, String name, String contact) throws Exception {
        // Each record points at a real file in the app's external files folder, so deletes can be
        // checked on disk and opening a tile has a file to hand over.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        // the app record is a real package: the build's own resource package
        Files.copy(new File(fileType == 6 ? "target/resources.ap_" : "pom.xml").toPath(), file.toPath());
        files.add(file);
        TransmissionRecordEntity entity = new TransmissionRecordEntity();
        entity.setFileType(fileType);
        entity.setTimeStr(day);
        entity.setCreateTime(time);
        entity.setFilePath(file.getPath());
        entity.setName(contact);
        // Only a contact record gets a phone number; it is the value the contact card copies to
        // the clipboard.
        entity.setPhoneNumber(contact == null ? null : "13800000000");
        off(() -> {
            dao.insert(entity);
            return null;
        });
    }

    private <T> T off(Callable<T> job) throws Exception {
        // Blocks the test thread for at most 60 seconds. get rethrows a failure of the job wrapped
        // in an ExecutionException, and a timeout throws TimeoutException.
        return ExecutorManager.getInstance().getExecutor().submit(job).get(60, TimeUnit.SECONDS);
    }

    /** Runs the main looper (and its frames) until the io thread's results have arrived and the check holds. */
    private static void waitFor(Callable<Boolean> check) throws Exception {
        // Polls for up to 60 seconds, sleeping 10 ms between rounds, so that background work has
        // real time to finish.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            // Advancing the looper by 16 ms each round lets posted results and frame callbacks
            // run, so views are bound and laid out before the check.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            if (check.call()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * requireView throws while the fragment has no view, so callers wait for that with waitFor or
     * tab first.
     */
    private View page(int type) {
        return activity.getSupportFragmentManager().findFragmentByTag("type" + type).requireView();
    }

    private RecyclerView groups(int type) {
        return page(type).findViewById(R.id.rv);
    }

    /**
     * getChildAt counts attached children, not adapter positions, and returns null for a tile that
     * is not laid out yet; callers wait for it to be non-null.
     */
    private static View tile(RecyclerView groups, int group, int index) {
        return ((RecyclerView) groups.getChildAt(group).findViewById(R.id.rv_item_list)).getChildAt(index);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The transfer tab's records button starts the screen. */
    private void open() throws Exception {
        // The records screen is reached the way a user reaches it: the intent started by the
        // button click is replayed into a new activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_file_record).performClick();
        activity = Robolectric.buildActivity(TransferRecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits for either filled groups or the visible error view, so open works for both the
        // filled and the empty case.
        waitFor(() -> groups(1).getAdapter().getItemCount() > 0 || page(1).findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
    }

    private void tab(int type) throws Exception {
        ((ViewGroup) activity.findViewById(R.id.ll_tab)).getChildAt(type - 1).performClick();
        // The fragment may be created lazily by the click, so the wait lasts until its view
        // exists.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("type" + type).getView() != null);
    }

    @Test
    public void showsGroupsDeletesOneDayAndOpensRecords() throws Exception {
        writeRecords();
        open();
        RecyclerView pictures = groups(1);
        // Two day rows, with the second tile of the older row laid out, means both days are bound.
        waitFor(() -> pictures.getChildCount() == 2 && tile(pictures, 1, 1) != null);
        // newest day first, each day's tiles under it
        assertEquals("2024-05-02", text(pictures.getChildAt(0), R.id.tv_file_data));
        // The newest day, 05-02, holds only c.jpg.
        assertEquals(1, ((RecyclerView) pictures.getChildAt(0).findViewById(R.id.rv_item_list)).getAdapter().getItemCount());
        assertEquals("2024-05-01", text(pictures.getChildAt(1), R.id.tv_file_data));
        tile(pictures, 0, 0).performClick();
        // Tapping a picture tile starts a viewer with the file's MIME type.
        assertEquals("image/jpeg", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());

        // select the two records of 05-01 and confirm
        pictures.getChildAt(1).findViewById(R.id.tv_file_select).performClick();
        // The delete bar appears once selection mode is on.
        waitFor(() -> page(1).findViewById(R.id.ll_delete).getVisibility() == View.VISIBLE);
        tile(pictures, 1, 0).performClick();
        tile(pictures, 1, 1).performClick();
        // The tips text counts the two ticked tiles.
        assertEquals("已选择2个", text(page(1), R.id.tv_delete_tips));
        page(1).findViewById(R.id.tv_delete).performClick();
        // tv_right is the confirming button of the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // Deleting both 05-01 records removes that day's row, leaving one group.
        waitFor(() -> pictures.getAdapter().getItemCount() == 1);
        List<TransmissionRecordEntity> left = off(() -> dao.queryByType(1));
        assertEquals(1, left.size());
        assertEquals("2024-05-02", left.get(0).getTimeStr());
        // Both the database rows and the files on disk go; the 05-02 file stays.
        assertFalse(files.get(0).exists());
        assertFalse(files.get(1).exists());
        assertTrue(files.get(2).exists());

        tab(5);
        RecyclerView contacts = groups(5);
        waitFor(() -> contacts.getChildCount() == 1 && tile(contacts, 0, 0) != null);
        // The portrait shows the first character of the contact's name.
        assertEquals("张", ((TextView) tile(contacts, 0, 0).findViewById(R.id.portrait)).getText().toString());
        tile(contacts, 0, 0).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        // The card's name is read from the dialog's content view.
        assertEquals("张三", text(card.findViewById(android.R.id.content), R.id.tv_name_02));
        card.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the record's phone number on the clipboard.
        assertEquals("13800000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        card.findViewById(R.id.iv_close).performClick();

        tab(6);
        RecyclerView apps = groups(6);
        waitFor(() -> apps.getChildCount() == 1 && tile(apps, 0, 0) != null);
        tile(apps, 0, 0).performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An app record opens an installer intent typed as an Android package.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void emptyTypeShowsTheEmptyState() throws Exception {
        // No records are written, so page 1 has nothing to list.
        open();
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.tv_error).getVisibility());
    }

    @Test
    public void selectAllCountsAndCancelKeepsEverything() throws Exception {
        writeRecords();
        open();
        // The title's right button switches selection mode on; its label changes to the same text
        // the row buttons show in that mode.
        activity.findViewById(R.id.iv_title_right).performClick();
        assertEquals("取消", text(activity.getWindow().getDecorView(), R.id.iv_title_right));
        View checkAll = page(1).findViewById(R.id.tv_check_all);
        // Check all ticks all three picture records across both days; a second tap clears them.
        checkAll.performClick();
        assertEquals("已选择3个", text(page(1), R.id.tv_delete_tips));
        assertTrue(checkAll.isSelected());
        checkAll.performClick();
        assertEquals("已选择0个", text(page(1), R.id.tv_delete_tips));

        checkAll.performClick();
        page(1).findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // tv_left dismisses the confirm dialog without deleting.
        confirm.findViewById(R.id.tv_left).performClick();
        assertFalse(confirm.isShowing());
        // A check that holds at once still runs the main looper for one round, so anything queued
        // by the dialog would run before the count below.
        waitFor(() -> true);
        assertEquals(3, (int) off(() -> dao.queryByType(1).size()));
        for (File file : files) {
            assertTrue(file.exists());
        }
    }

    /** With the boxes shown, the rows that a scroll down to the oldest of twelve days makes still show them. */
    @Test
    public void rowsMadeByAScrollKeepTheBoxes() throws Exception {
        // Twelve days, 10 to 21, with create time equal to the day, so day 21 is newest and day 10
        // ends up at adapter position 11.
        for (int day = 10; day < 22; day++) {
            record(1, "2024-05-" + day, day, day + ".jpg", null);
        }
        open();
        RecyclerView pictures = groups(1);
        waitFor(() -> pictures.getChildCount() > 0);
        // The first row's select button switches on the boxes for the whole list.
        pictures.getChildAt(0).findViewById(R.id.tv_file_select).performClick();
        waitFor(() -> {
            // Scrolls 50 px per round until the oldest row is bound and the last attached row's
            // first tile is laid out.
            pictures.scrollBy(0, 50);
            return pictures.findViewHolderForAdapterPosition(11) != null && tile(pictures, pictures.getChildCount() - 1, 0) != null;
        });
        View oldest = pictures.findViewHolderForAdapterPosition(11).itemView;
        // A row bound after the tap still shows its select button in selection mode.
        assertEquals("取消", text(oldest, R.id.tv_file_select));
        ((RecyclerView) oldest.findViewById(R.id.rv_item_list)).getChildAt(0).performClick();
        assertEquals("已选择1个", text(page(1), R.id.tv_delete_tips));
    }

    /** Records handed to the list's refresh replace its days, and a tick picks the record shown. */
    @Test
    public void refreshedRecordsReplaceTheDays() throws Exception {
        writeRecords();
        open();
        RecyclerView pictures = groups(1);
        // The query's first record is expected to be c.jpg of 05-02, which the day assertion below
        // confirms.
        ArrayList<TransmissionRecordEntity> newest = new ArrayList<>(off(() -> dao.queryByType(1)).subList(0, 1));
        ((TransferRecordTypeListAdapter) pictures.getAdapter()).refrsh(newest);
        waitFor(() -> pictures.getChildCount() == 1 && tile(pictures, 0, 0) != null);
        assertEquals("2024-05-02", text(pictures.getChildAt(0), R.id.tv_file_data));
        pictures.getChildAt(0).findViewById(R.id.tv_file_select).performClick();
        tile(pictures, 0, 0).performClick();
        // The selected list holds the record of the tapped tile, matched by file path.
        assertEquals(newest.get(0).getFilePath(), ((TransferRecordTypeListAdapter) pictures.getAdapter()).getSelectList().get(0).getFilePath());
    }

    /** Records closed before their query has run: the page keeps the query's error, none reaches the app's handler. */
    @Test
    public void closingBeforeTheQueryRunsLeavesNoUnhandledError() {
        // The test scheduler holds every io task until triggerActions, so the query cannot run
        // before the activity is destroyed.
        TestScheduler io = new TestScheduler();
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // Collects what RxJava would otherwise pass to its default handler.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            Robolectric.buildActivity(TransferRecordActivity.class).setup().pause().stop().destroy();
            // The query only now runs, after destroy.
            io.triggerActions();
            // Delivers anything the query posted to the main thread.
            ShadowLooper.idleMainLooper();
        } finally {
            // Done in finally so the real schedulers and error handler come back even when the
            // steps above throw.
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), unhandled);
    }
}
