/*
 * Opens the audio list as the files tab's audio tile would, then waits for the background scan to
 * fill the list or close the screen. It then exercises row binding, playing, selection and the
 * hand-back of chosen paths. The files tab's host receives the result by hand, and the test waits
 * for the move into the private folder, checking the database rows and that the originals are
 * gone.
 */
package com.tool.filetransfer17.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lhzgytd.adguored.R;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.tool.filetransfer17.dao.DatabaseManager;
import com.tool.filetransfer17.entitys.EncryptFileEntity;
import com.tool.filetransfer17.ui.adapter.LocalAudioListAdapder;
import com.welnovel.filetransmission.utils.MediaFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class LocalAudioListActivityTest {

    private LocalAudioListActivity activity;
    private RecyclerView list;
    /**
     * The intent the files tab started; the same object is passed back to receiveResult so the
     * host can match the result to its request.
     */
    private Intent started;

    private void open() throws Exception {
        started = MediaFiles.fromFilesTab(R.id.iv_04);
        activity = Robolectric.buildActivity(LocalAudioListActivity.class, started).setup().get();
        list = activity.findViewById(R.id.rv);
        // The scan runs off the main thread, so await sleeps and idles until rows appear or the
        // screen finishes for lack of data.
        MediaFiles.await(() -> list.getAdapter().getItemCount() > 0 || activity.isFinishing());
    }

    /**
     * Taps the title's right button, then the confirm button of the dialog that ShadowDialog
     * recorded last.
     */
    private void moveToPrivate() {
        activity.findViewById(R.id.iv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * The audio files are listed; a tap plays one; after the right button turns selection on, the
     * chosen paths go back to the files tab, which moves them into the private folder, and with none
     * chosen "请选择音频" shows.
     */
    @Test
    public void listsPlaysAndPicksAudio() throws Exception {
        File song = MediaFiles.create("Music/song.mp3", 10, 65000);
        File voice = MediaFiles.create("Download/voice.WAV", 10, 0);
        // note.txt must not be listed. voice.WAV is listed despite the upper-case extension, and
        // with no duration registered its length is 00:00.
        MediaFiles.create("Download/note.txt", 10, 0);
        open();
        assertEquals(2, list.getAdapter().getItemCount());
        // a row reused for the other file shows that file's length
        MyRecylerViewHolder first = (MyRecylerViewHolder) list.findViewHolderForAdapterPosition(0);
        Set<String> lengths = Set.of(MediaFiles.text(first.itemView, R.id.tv_media_length),
                MediaFiles.text(MediaFiles.row(list, 1), R.id.tv_media_length));
        // Rows may come in either order, so the lengths are compared as a set: 65000 ms is "01:05"
        // and the unregistered file is "00:00".
        assertEquals(Set.of("01:05", "00:00"), lengths);
        ((LocalAudioListAdapder) list.getAdapter()).onBindViewHolder(first, 1);
        assertEquals(MediaFiles.text(MediaFiles.row(list, 1), R.id.tv_media_length), MediaFiles.text(first.itemView, R.id.tv_media_length));
        ((LocalAudioListAdapder) list.getAdapter()).onBindViewHolder(first, 0);

        MediaFiles.row(list, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), play.getComponent().getClassName());
        // Either file can sit at row 0, so the path only has to be one of the two.
        assertTrue(Set.of(song.getPath(), voice.getPath()).contains(play.getStringExtra("path")));

        activity.findViewById(R.id.iv_title_right).performClick();
        moveToPrivate();
        assertEquals("请选择音频", ShadowToast.getTextOfLatestToast());

        // In selection mode a tap toggles the pick instead of starting the player; the visible
        // mark on row 1 shows the pick took.
        MediaFiles.row(list, 0).performClick();
        MediaFiles.row(list, 1).performClick();
        assertEquals(View.VISIBLE, MediaFiles.row(list, 1).findViewById(R.id.iv_selected).getVisibility());
        moveToPrivate();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Compared as sets because the order of pathList follows the row order, which is not
        // fixed.
        assertEquals(Set.of(song.getPath(), voice.getPath()), Set.copyOf(shadowOf(activity).getResultIntent().getStringArrayListExtra("pathList")));

        // Robolectric does not route results by itself; handing this one to the stored host starts
        // the files tab's handling, which performs the move.
        shadowOf(MediaFiles.filesTabHost).receiveResult(started, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        MediaFiles.await(() -> "加密成功".equals(ShadowToast.getTextOfLatestToast()));
        List<EncryptFileEntity> stored = Executors.newSingleThreadExecutor().submit(() ->
                DatabaseManager.getInstance(activity).getEncryptFileDao().query(MediaFile.FILE_TYPE_AUDIO)).get();
        assertEquals(2, stored.size());
        for (EncryptFileEntity entity : stored) {
            assertTrue(new File(entity.filePath).exists());
        }
        // Both records point at existing files, and neither original path exists any more, so the
        // move removed the sources.
        assertFalse(song.exists() || voice.exists());
    }

    @Test
    public void noAudioClosesTheList() throws Exception {
        open();
        // With no audio on storage the scan ends in this toast and the screen finishes, which
        // open's await also accepts as done.
        assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
