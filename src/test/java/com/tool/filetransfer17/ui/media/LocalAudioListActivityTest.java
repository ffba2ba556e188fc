package com.tool.filetransfer17.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lhzgytd.adguored.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LocalAudioListActivityTest {

    private LocalAudioListActivity activity;
    private RecyclerView list;

    private void open() throws Exception {
        activity = Robolectric.buildActivity(LocalAudioListActivity.class, MediaFiles.fromFilesTab(R.id.iv_04)).setup().get();
        list = activity.findViewById(R.id.rv);
        MediaFiles.await(() -> list.getAdapter().getItemCount() > 0 || activity.isFinishing());
    }

    private void moveToPrivate() {
        activity.findViewById(R.id.iv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * The audio files are listed; a tap plays one; after the right button turns selection on, the
     * chosen paths go back to the caller, and with none chosen "请选择音频" shows.
     */
    @Test
    public void listsPlaysAndPicksAudio() throws Exception {
        File song = MediaFiles.create("Music/song.mp3", 10, 65000);
        File voice = MediaFiles.create("Download/voice.WAV", 10, 0);
        MediaFiles.create("Download/note.txt", 10, 0);
        open();
        assertEquals(2, list.getAdapter().getItemCount());

        MediaFiles.row(list, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(Set.of(song.getPath(), voice.getPath()).contains(play.getStringExtra("path")));

        activity.findViewById(R.id.iv_title_right).performClick();
        moveToPrivate();
        assertEquals("请选择音频", ShadowToast.getTextOfLatestToast());

        MediaFiles.row(list, 0).performClick();
        MediaFiles.row(list, 1).performClick();
        assertEquals(View.VISIBLE, MediaFiles.row(list, 1).findViewById(R.id.iv_selected).getVisibility());
        moveToPrivate();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Set.of(song.getPath(), voice.getPath()), Set.copyOf(shadowOf(activity).getResultIntent().getStringArrayListExtra("pathList")));
    }

    @Test
    public void noAudioClosesTheList() throws Exception {
        open();
        assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
