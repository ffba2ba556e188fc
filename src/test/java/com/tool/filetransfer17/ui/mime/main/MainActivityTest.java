/*
 * Checks the figures MainActivity's tabs show under a fixed storage shadow. It also checks that
 * the battery receiver the app registers copies each broadcast extra into the shared device stats.
 */
package com.tool.filetransfer17.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.lhzgytd.adguored.R;
import com.zy.devicelibrary.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A 64 GB card with 16 GB available: the transfer tab shows model and total size, the tools
     * tab API level, release, maker and the 75% usage that the transfer tab's snapshot left.
     */
    @Test
    public void tabsShowTheirFigures() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With 4096-byte blocks, 16 × 1024 × 1024 blocks is 64GB and 4 × 1024 × 1024 free is 16GB,
        // so (64 − 16) / 64 gives the 75% checked later.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-thread work, such as fragment commits and label updates, before the
        // labels are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Build.MODEL, text(activity, R.id.tv_03));
        assertEquals("64GB", text(activity, R.id.tv_05));
        // The value is not fixed by the test, so only its shape is checked: digits, an optional K,
        // M or G, then B.
        assertTrue(text(activity, R.id.tv_07).matches("[0-9]+[KMG]?B"));

        activity.findViewById(R.id.tab_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.tab_three).isSelected());
        assertFalse(activity.findViewById(R.id.tab_one).isSelected());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), text(activity, R.id.tv_03));
        assertEquals("Android" + Build.VERSION.RELEASE, text(activity, R.id.tv_05));
        assertEquals("是", text(activity, R.id.tv_07));
        assertEquals(Build.MANUFACTURER, text(activity, R.id.tv_09));
        assertEquals("75%", text(activity, R.id.tv_11));
    }

    /**
     * The app registers the battery receiver at start; each battery value lands in its own field.
     */
    @Test
    public void batteryBroadcastFillsDeviceStats() {
        // sendBroadcast only queues the delivery; idling the main looper runs the receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 80).putExtra("temperature", 315)
                .putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra("plugged", BatteryManager.BATTERY_PLUGGED_USB));
        shadowOf(Looper.getMainLooper()).idle();
        // Compared with a delta of 0, so batteryLevel is a floating-point field. The temperature
        // of 315 is in tenths of a degree, as BatteryManager reports it, and is stored raw.
        assertEquals(80, AppContext.deviceStats.batteryLevel, 0);
        assertEquals(315, AppContext.deviceStats.temperature);
        // BATTERY_STATUS_CHARGING and BATTERY_PLUGGED_USB both have the value 2, stored unchanged.
        assertEquals(2, AppContext.deviceStats.status);
        assertEquals(2, AppContext.deviceStats.plugged);
    }
}
