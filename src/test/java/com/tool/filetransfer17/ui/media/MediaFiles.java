package com.tool.filetransfer17.ui.media;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
 * Test files on the storage that the scanner walks, the files tab, and waiting for a scan.
 */
public class MediaFiles {

    /**
     * The activity that holds the files tab of the last fromFilesTab.
     */
    public static AppCompatActivity filesTabHost;

    /**
     * A file under the storage; a length in ms lets the player play it.
     */
    public static File create(String path, int size, int durationMs) throws Exception {
        // The path is relative to the shadow external storage, so tests name files such as
        // "DCIM/x.png".
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is size zero bytes; only the length matters here, and size 0 gives an
            // empty file.
            out.write(new byte[size]);
        }
        // Only a positive length registers media info. Without it, the shadow player has nothing
        // for this source and cannot play it.
        if (durationMs > 0) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
        return file;
    }

    /**
     * The intent that a tile of the files tab starts, storage access granted.
     */
    public static Intent fromFilesTab(int tile) {
        // Every call makes a new host and replaces the one stored before, so filesTabHost always
        // refers to the last tab made.
        AppCompatActivity host = filesTabHost = Robolectric.setupActivity(AppCompatActivity.class);
        ShadowEnvironment.addExternalDir("volume");
        // Access is granted before the tab is built, so the tap below runs with storage access
        // already in place.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        TwoMainFragment tab = TwoMainFragment.newInstance();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getView().findViewById(tile).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Polls up to 500 times, 10 ms apart, running the main looper between checks, for about 5 s in
     * all. If done is still false after that, the assertion fails the test.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static View row(RecyclerView list, int position) {
        // The idle lets the list lay out its rows. A row that is not laid out has no view holder,
        // and reading its itemView then throws.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
