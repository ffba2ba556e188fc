/*
 * Drives a cold start under Robolectric, from the launcher entry to the main screen. It first
 * gives the shadowed external storage the host disk's figures. It then builds whatever activity
 * the package manager names as the launch entry and runs the launcher's delay on the main looper.
 * Next it builds the activity the launcher recorded as started and confirms it is MainActivity.
 * The visible texts are gathered by a depth-first walk, printed and checked, and the decor view is
 * drawn into a bitmap that is saved as a PNG.
 */
package com.tool.filetransfer17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.ui.mime.launcher.LauncherActivity;
import com.tool.filetransfer17.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): launches the launcher as Android would, follows the app into the main screen,
 * prints the texts on screen and writes target/app-start.png. The host gives the device its storage:
 * the figures of this machine's disk.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void launcherOpensMainScreenWithItsFigures() throws Exception {
        File disk = new File("/");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // StatFs works in blocks, so each byte figure (total, free, usable) is divided by the
        // shadow's block size before it is registered; the size label tv_05 is later derived from
        // these counts.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) (disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) (disk.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));

        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so the test starts whichever activity is
        // marked as launcher instead of naming a class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // Advancing the looper clock by the launcher's own DELAY runs its delayed hand-off; only
        // after that is it finishing with a recorded start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LauncherActivity.DELAY));
        assertTrue(launcher.isFinishing());
        // Robolectric records the start but does not run it, so the recorded intent is built and
        // set up by hand.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // Runs posted main-thread work, such as fragment commits, before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class, main.getClass());

        View screen = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("On screen:\n  " + String.join("\n  ", texts));
        assertTrue(texts.containsAll(List.of("传输", "文件", "工具", "我的", Build.MODEL)));
        assertTrue(main.findViewById(R.id.tab_one).isSelected());
        // Only the shape is checked, because the value follows the host disk: digits, an optional
        // K, M, G or T, then B, as in "64GB".
        assertTrue(((TextView) main.findViewById(R.id.tv_05)).getText().toString().matches("[0-9]+[KMGT]?B"));

        // The screen qualifiers fix the window size (360dp by 640dp at xhdpi's factor of two), and
        // native graphics mode lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so FileOutputStream throws if no target
        // folder exists there.
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Throws NullPointerException for an intent without a component and ClassCastException if the
     * named class is not an Activity.
     */
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /**
     * Hidden subtrees are skipped, since isShown also checks ancestors. A TextView with text adds
     * it and is not descended into, an empty one adds nothing, and other groups are walked in
     * child order.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
