/*
 * Drives XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt for the camera permission
 * under Robolectric. The test clicks through its popups and answers the system request by hand.
 * ask() passes the reason text and the per-permission prompt map, and records each result given to
 * the listener in results. click() presses a button on the latest dialog. answer() grants or
 * denies the last request and hands the outcome to the activity's onRequestPermissionsResult.
 */
package com.brarefen.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lhzgytd.adguored.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class XXPermissionManagerTest {

    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private final List<Boolean> results = new ArrayList<>();
    /**
     * The prompt ends in blank lines; the second popup shows it with those trailing newlines
     * removed.
     */
    private final Map<String, String> prompts = Collections.singletonMap(Manifest.permission.CAMERA, "相机权限--\n  扫描二维码\n\n");

    private void ask() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(activity, true, true, "", "需要相机权限", true,
                prompts, results::add, Manifest.permission.CAMERA);
    }

    private void click(int buttonId) {
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
    }

    /**
     * Two popups (the reason, then the permission's prompt), then the system request; its answer
     * reaches the listener.
     */
    @Test
    public void grantedAfterThePopupsAndTheRequest() {
        ask();
        assertEquals("需要相机权限", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        // Confirming the reason popup opens a second popup showing the prompt mapped to CAMERA.
        click(R.id.btn_confirm);
        assertEquals("相机权限--\n  扫描二维码", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        click(R.id.btn_confirm);

        // Confirming the second popup issues the system request, which is then answered as
        // granted.
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(Collections.singletonList(true), results);

        // granted already: no popup, the listener hears at once
        Dialog last = ShadowDialog.getLatestDialog();
        ask();
        // Once the permission is held, no new dialog opens and the listener is told true at once.
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertEquals(List.of(true, true), results);
    }

    @Test
    public void refusedInThePopupOrTheRequest() {
        ask();
        // Cancelling the first popup reports false, and no system request is made.
        click(R.id.btn_cancel);
        assertEquals(Collections.singletonList(false), results);
        assertNull(shadowOf(activity).getLastRequestedPermission());

        ask();
        click(R.id.btn_confirm);
        click(R.id.btn_confirm);
        // A denial in the system request also reports false.
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of(false, false), results);
    }

    private void answer(int grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grant == PackageManager.PERMISSION_GRANTED) {
            // Granting on the application makes later permission checks see the grant; this is
            // what lets a repeat ask() skip the popups.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
    }
}
