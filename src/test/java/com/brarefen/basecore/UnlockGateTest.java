/*
 * Opens RandomNumberActivity under Robolectric and marks its page as locked through the shared
 * AdManager config. It then presses the calculate button and checks that the unlock dialog appears
 * instead of a result. The lock comes from registering an enabled LimitConfig under the activity's
 * class name. The last line registers a fresh LimitConfig, so the lock does not carry into other
 * tests that share the manager.
 */
package com.brarefen.basecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.brarefen.basecore.config.AdConfigManager;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.ui.tools.RandomNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UnlockGateTest {

    /**
     * The random-number button runs through checkAndRun: a page that the config locks shows the
     * locked dialog, and "watch an ad" gets no reward from the stand-in.
     */
    @Test
    public void gateKeepsLockedPageLocked() {
        RandomNumberActivity activity = Robolectric.buildActivity(RandomNumberActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_start)).setText("3");
        ((EditText) activity.findViewById(R.id.et_end)).setText("4");
        TextView result = activity.findViewById(R.id.tv_result);

        AdConfigManager.LimitConfig locked = new AdConfigManager.LimitConfig();
        locked.enabled = true;
        AdManager.getInstance().getAdConfigManager().registerListener(RandomNumberActivity.class.getName(), locked);
        activity.findViewById(R.id.calculate).performClick();
        // The latest dialog is the one opened by the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("此功能需解锁才能使用", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        TextView watchAd = dialog.findViewById(R.id.btn_confirm);
        assertEquals("看广告解锁", watchAd.getText().toString());
        // Pressing the watch-ad button closes the dialog, and with no reward the result text stays
        // empty.
        watchAd.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", result.getText().toString());
        AdManager.getInstance().getAdConfigManager().registerListener(RandomNumberActivity.class.getName(), new AdConfigManager.LimitConfig());
    }
}
