package com.tool.filetransfer17.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.dao.DatabaseManager;
import com.tool.filetransfer17.entitys.EncryptFileEntity;
import com.tool.filetransfer17.ui.dkplayer.DkPlayerActivity;
import com.tool.filetransfer17.ui.encrypt.presenter.EncryptFilePresenter;

import com.kathline.library.content.ZFileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaListActivityTest {

    private LocalMediaListActivity activity;
    private RecyclerView list;

    private void open(int tile) throws Exception {
        activity = Robolectric.buildActivity(LocalMediaListActivity.class, MediaFiles.fromFilesTab(tile)).setup().get();
        list = activity.findViewById(R.id.ry);
        MediaFiles.await(() -> list.getAdapter().getItemCount() > 0 || activity.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Each tile lists the files of its kind (a grid for pictures and videos); a video opens in the
     * app's player, a document goes to the system.
     */
    @Test
    public void eachKindListsItsFilesAndOpensThem() throws Exception {
        File video = MediaFiles.create("Movies/clip.mp4", 10, 5000);
        MediaFiles.create("DCIM/a.png", 10, 0);
        MediaFiles.create("DCIM/b.JPG", 10, 0);
        MediaFiles.create("Documents/c.pdf", 10, 0);
        MediaFiles.create("Documents/d.docx", 10, 0);
        MediaFiles.create("Download/e.apk", 10, 0);
        MediaFiles.create("Download/f.zip", 10, 0);
        MediaFiles.create("Download/.hidden/g.zip", 10, 0);

        int[] tiles = {R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_05, R.id.iv_06};
        String[] titles = {"图片", "视频", "文档", "安装包", "压缩包"};
        int[] counts = {2, 1, 2, 1, 1};
        for (int i = 0; i < tiles.length; i++) {
            open(tiles[i]);
            assertEquals(titles[i], title());
            assertEquals(counts[i], list.getAdapter().getItemCount());
            assertEquals(i < 2, list.getLayoutManager() instanceof GridLayoutManager);
        }

        MediaFiles.row(list, 0).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        open(R.id.iv_02);
        assertEquals("00:05", ((TextView) MediaFiles.row(list, 0).findViewById(R.id.tv_media_length)).getText().toString());
        MediaFiles.row(list, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(DkPlayerActivity.class.getName(), play.getComponent().getClassName());
        DkPlayerActivity player = Robolectric.buildActivity(DkPlayerActivity.class, play).setup().get();
        assertEquals(video.getPath(), shadowOf((android.widget.VideoView) player.findViewById(R.id.video_view)).getVideoPath());
        assertEquals("clip.mp4", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * With no file of the kind the empty view shows; a pull to refresh lists a file made since.
     */
    @Test
    public void emptyStateAndRefresh() throws Exception {
        open(R.id.iv_05);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_data_empty).getVisibility());

        MediaFiles.create("Download/new.apk", 10, 0);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_fresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MediaFiles.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_data_empty).getVisibility());
    }

    /**
     * Two files chosen in selection mode move into the private folder and are recorded; decrypt
     * moves one back to its place.
     */
    @Test
    public void selectionMovesToThePrivateFolder() throws Exception {
        File a = MediaFiles.create("DCIM/a.png", 10, 0);
        File b = MediaFiles.create("DCIM/b.jpg", 20, 0);
        MediaFiles.create("DCIM/c.jpg", 30, 0);
        open(R.id.iv_01);
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("取消", ((TextView) activity.findViewById(R.id.tv_title_right)).getText().toString());
        View encrypt = activity.findViewById(R.id.tv_encrypt);
        assertEquals(View.VISIBLE, encrypt.getVisibility());
        for (int position = 0; position < 3; position++) {
            View row = MediaFiles.row(list, position);
            String name = ((TextView) row.findViewById(R.id.name)).getText().toString();
            if (!name.equals("c.jpg")) {
                row.performClick();
            }
        }
        encrypt.performClick();
        MediaFiles.await(() -> activity.isFinishing());
        assertEquals("加密成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(a.exists() || b.exists());

        List<EncryptFileEntity> stored = pictures();
        assertEquals(2, stored.size());
        for (EncryptFileEntity entity : stored) {
            assertTrue(new File(entity.filePath).exists());
        }

        List<ZFileBean> restored = new ArrayList<>();
        new EncryptFilePresenter(activity, new EncryptFilePresenter.EncryptCallback() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onSuccess(List<ZFileBean> beans) {
                restored.addAll(beans);
            }
        }).decrypt(stored.get(0));
        MediaFiles.await(() -> !restored.isEmpty());
        assertTrue(new File(stored.get(0).originalPath).exists());
        assertFalse(new File(stored.get(0).filePath).exists());
        assertEquals(1, pictures().size());
    }

    private List<EncryptFileEntity> pictures() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                DatabaseManager.getInstance(activity).getEncryptFileDao().query(1)).get();
    }
}
