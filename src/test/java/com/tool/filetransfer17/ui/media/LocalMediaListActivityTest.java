/*
 * Drives the file-kind list screen from each tile of the files tab. open builds the screen from
 * the tile's intent and waits for either rows or the empty view, because the scan is asynchronous.
 * refresh calls the SwipeRefreshLayout's own listener through reflection, as a pull would, then
 * lets one second of main-looper time pass. Moved files are checked through the encrypt-file DAO
 * on a worker thread.
 */
package com.tool.filetransfer17.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.dao.DatabaseManager;
import com.tool.filetransfer17.entitys.EncryptFileEntity;
import com.tool.filetransfer17.ui.dkplayer.DkPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaListActivityTest {

    private LocalMediaListActivity activity;
    private RecyclerView list;

    /**
     * A visible empty view also counts as done, so a kind with no files does not time out.
     */
    private void open(int tile) throws Exception {
        activity = Robolectric.buildActivity(LocalMediaListActivity.class, MediaFiles.fromFilesTab(tile)).setup().get();
        list = activity.findViewById(R.id.ry);
        MediaFiles.await(() -> list.getAdapter().getItemCount() > 0 || activity.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE);
    }

    /**
     * Each tile lists the files of its kind (a grid for pictures and videos); a video opens in the
     * app's player, a document goes to the system.
     */
    @Test
    public void eachKindListsItsFilesAndOpensThem() throws Exception {
        File video = MediaFiles.create("Movies/clip.mp4", 10, 5000);
        // Each of these files has no duration; b.JPG checks that an upper-case extension still
        // matches.
        for (String path : new String[]{"DCIM/a.png", "DCIM/b.JPG", "Documents/c.pdf", "Documents/d.docx", "Download/e.apk",
                "Download/f.zip"}) {
            MediaFiles.create(path, 10, 0);
        }

        // These are parallel arrays of tile, expected title and expected row count; for example,
        // iv_01 lists a.png and b.JPG, and iv_03 lists the pdf and the docx.
        int[] tiles = {R.id.iv_01, R.id.iv_03, R.id.iv_05, R.id.iv_06, R.id.iv_02};
        String[] titles = {"图片", "文档", "安装包", "压缩包", "视频"};
        int[] counts = {2, 2, 1, 1, 1};
        for (int i = 0; i < tiles.length; i++) {
            open(tiles[i]);
            assertEquals(titles[i], MediaFiles.text(activity.getWindow().getDecorView(), R.id.tv_title));
            assertEquals(counts[i], list.getAdapter().getItemCount());
            // Only passes 0 and 4, the pictures and videos tiles, use a grid.
            assertEquals(i == 0 || i == 4, list.getLayoutManager() instanceof GridLayoutManager);
            // On the documents pass, a tap starts an ACTION_VIEW intent for the system rather than
            // an app screen.
            if (i == 1) {
                MediaFiles.row(list, 0).performClick();
                assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
            }
        }
        // The loop ends on the videos tile, so the list holds clip.mp4, whose 5000 ms show as
        // "00:05".
        assertEquals("00:05", MediaFiles.text(MediaFiles.row(list, 0), R.id.tv_media_length));
        MediaFiles.row(list, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(DkPlayerActivity.class.getName(), play.getComponent().getClassName());
        DkPlayerActivity player = Robolectric.buildActivity(DkPlayerActivity.class, play).setup().get();
        // The player passes the intent's file path straight to its VideoView.
        assertEquals(video.getPath(), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
        assertEquals("clip.mp4", MediaFiles.text(player.getWindow().getDecorView(), R.id.tv_title));

        // the row reused for another video shows that video's length
        video.delete();
        MediaFiles.create("Movies/long.mp4", 10, 65000);
        refresh();
        // Waits on the name because the rescan finishes off the main thread.
        MediaFiles.await(() -> "long.mp4".equals(MediaFiles.text(MediaFiles.row(list, 0), R.id.name)));
        assertEquals("01:05", MediaFiles.text(MediaFiles.row(list, 0), R.id.tv_media_length));
    }

    private void refresh() throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_fresh);
        // mListener is a private field of SwipeRefreshLayout, so the screen's handler is reached
        // without a gesture; getDeclaredField throws NoSuchFieldException if the field is not
        // there.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Runs whatever the handler posted to the main looper within one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * With no file of the kind the empty view shows; a pull to refresh lists a file made since, and
     * after it is deleted, no row.
     */
    @Test
    public void emptyStateAndRefresh() throws Exception {
        // iv_05 is the "安装包" tile, and no .apk exists yet, so the empty view shows.
        open(R.id.iv_05);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_data_empty).getVisibility());

        File apk = MediaFiles.create("Download/new.apk", 10, 0);
        refresh();
        MediaFiles.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_data_empty).getVisibility());

        // After the deletion, a refresh must drop the list to 0 rows and show the empty view
        // again.
        apk.delete();
        refresh();
        MediaFiles.await(() -> activity.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Two files chosen in selection mode move into the private folder and are recorded.
     */
    @Test
    public void selectionMovesToThePrivateFolder() throws Exception {
        MediaFiles.create("DCIM/a.png", 10, 0);
        MediaFiles.create("DCIM/b.jpg", 10, 0);
        File kept = MediaFiles.create("DCIM/c.jpg", 10, 0);
        // A modified time of 0 makes c.jpg the oldest; the test expects it outside rows 0 and 1,
        // so it stays unpicked.
        kept.setLastModified(0);
        open(R.id.iv_01);
        // The right title text turns selection mode on and reads "取消" while it is on.
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("取消", MediaFiles.text(activity.getWindow().getDecorView(), R.id.tv_title_right));
        MediaFiles.row(list, 0).performClick();
        MediaFiles.row(list, 1).performClick();
        activity.findViewById(R.id.tv_encrypt).performClick();
        // The move and database writes run in the background, and the screen finishes with
        // RESULT_OK when they are done.
        MediaFiles.await(() -> activity.isFinishing());
        assertEquals("加密成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        List<EncryptFileEntity> stored = pictures();
        assertEquals(2, stored.size());
        for (EncryptFileEntity entity : stored) {
            // Each record's filePath is the moved copy and must exist, and its originalPath must
            // no longer exist.
            assertTrue(new File(entity.filePath).exists() && !new File(entity.originalPath).exists());
        }
        assertTrue(kept.exists());
    }

    /**
     * Reads records of type 1, the kind the pictures tile stores, on a worker thread, since Room
     * rejects queries on the main thread.
     */
    private List<EncryptFileEntity> pictures() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                DatabaseManager.getInstance(activity).getEncryptFileDao().query(1)).get();
    }
}
