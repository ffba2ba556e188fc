package com.tool.filetransfer17.ui.media;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.filetransfer17.ui.mime.main.fra.TwoMainFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * Files made for a test on the device storage that the file scanner walks, the files tab that
 * opens the lists, and waiting for a scan's result on the main thread.
 */
public class MediaFiles {

    /**
     * A file of size bytes at path under the storage; a known length in ms lets the player play it.
     */
    public static File create(String path, int size, int durationMs) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        if (durationMs > 0) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
        return file;
    }

    /**
     * The intent that a tile of the files tab starts, storage access granted.
     */
    public static Intent fromFilesTab(int tile) {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        ShadowEnvironment.addExternalDir("volume");
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        TwoMainFragment tab = TwoMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getView().findViewById(tile).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The row at position, laid out.
     */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
