/*
 * Tests the audio screen with RxJava's schedulers replaced. io work runs at once on the calling
 * thread, and computation timers run on a TestScheduler that moves only when told. play advances
 * the looper clock, then the test scheduler by the same time, then drains the main looper. This
 * way the shadow media player and the activity's ticker see the same elapsed time.
 */
package com.tool.filetransfer17.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.lhzgytd.adguored.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AudioShowActivityTest {

    /**
     * A virtual clock for computation-scheduled timers; nothing fires until advanceTimeBy.
     */
    private final TestScheduler ticks = new TestScheduler();

    @After
    public void resetRx() {
        // Clears the scheduler hooks after each test so the replaced schedulers do not leak into
        // other tests.
        RxJavaPlugins.reset();
    }

    private AudioShowActivity open(String path) {
        // The hooks are set before the activity is built, so any scheduler it asks for during
        // setup is already a replaced one.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> ticks);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioShowActivity.class).putExtra("path", path);
        return Robolectric.buildActivity(AudioShowActivity.class, intent).setup().get();
    }

    private void play(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        // The looper's clock moves the player's position first, then the ticks read it, and the
        // final idle delivers their view updates.
        ticks.advanceTimeBy(time.toMillis(), TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The file plays at once, the ticker moves bar and time each second, play/pause toggles, the
     * end resets the bar.
     */
    @Test
    public void playsAndTheTickerMoves() throws Exception {
        File song = MediaFiles.create("Music/song.mp3", 2048, 65000);
        View root = open(song.getPath()).getWindow().getDecorView();
        assertEquals("song.mp3", MediaFiles.text(root, R.id.tv_audio));
        // 2048 bytes show as 2KB, and the registered 65000 ms show as 00:01:05.
        assertEquals("2KB", MediaFiles.text(root, R.id.tv_audio_size));
        assertEquals("00:01:05", MediaFiles.text(root, R.id.tv_duration));

        SeekBar seekBar = root.findViewById(R.id.seek_bar);
        View playButton = root.findViewById(R.id.iv_play);
        play(Duration.ofSeconds(3));
        assertEquals(65000, seekBar.getMax());
        // Progress is in milliseconds, so three seconds of play divided by 1000 gives 3.
        assertEquals(3, seekBar.getProgress() / 1000);
        assertEquals("00:03", MediaFiles.text(root, R.id.tv_current));

        playButton.performClick();
        play(Duration.ofSeconds(2));
        // While paused, two more seconds leave the label at 00:03; after resuming, two seconds
        // take it to 00:05.
        assertEquals("00:03", MediaFiles.text(root, R.id.tv_current));
        playButton.performClick();
        play(Duration.ofSeconds(2));
        assertEquals("00:05", MediaFiles.text(root, R.id.tv_current));

        // 70 s runs past the 65 s length, so playback ends and the bar goes back to 0.
        play(Duration.ofSeconds(70));
        assertEquals(0, seekBar.getProgress());
    }

    @Test
    public void aMissingFileClosesTheScreen() {
        // With no file at the path, the screen toasts and finishes during setup.
        AudioShowActivity activity = open("/sdcard/none.mp3");
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
