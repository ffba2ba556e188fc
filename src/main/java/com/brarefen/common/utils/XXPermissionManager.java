/*
 * Builds the request as a chain of Runnables: an optional popup with the caller's message, an
 * optional popup with the per-permission prompts, then the system request through a one-off
 * Activity Result launcher. Confirming a popup runs the next link; its cancel button or a
 * dismissal reports false. After the system step the listener gets a fresh isGranted check of all
 * the asked permissions, not the raw result. The caller's context must be a ComponentActivity.
 */
package com.brarefen.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brarefen.basecore.dialog.ConfirmDialog2;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for permissions the way the app's screens do: a confirm popup with the reason, then a
 * popup with each permission's prompt, then the system request. The listener hears true only when
 * every permission is granted; a refused popup or request gives false.
 */
public class XXPermissionManager {

    /**
     * Gives each registration its own key, so two open requests never share one.
     */
    private static final AtomicInteger requestCount = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showConfirm, boolean cancelable,
                                                               String title, String message, boolean showPrompts,
                                                               Map<String, String> prompts, PermissionListener listener,
                                                               String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showConfirm, cancelable, title, message,
                showPrompts, prompts, listener, permissions);
    }

    /**
     * context is the activity of the screen that asks.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean showConfirm, boolean cancelable,
                                                               String title, String message, boolean showPrompts,
                                                               Map<String, String> prompts, PermissionListener listener,
                                                               String... permissions) {
        // The cast throws unless context is a ComponentActivity, which the registry and popups
        // need.
        ComponentActivity activity = (ComponentActivity) context;
        // what is granted already is not asked again
        if (isGranted(activity, permissions)) {
            // Answers at once without any popup; an empty permissions array also counts as
            // granted, since the isGranted loop never runs.
            listener.requestResult(true);
            return;
        }
        // The chain is built back to front: request is the last link, details wraps it, and the
        // message popup wraps details.
        Runnable request = () -> request(activity, listener, permissions);
        String promptText = promptText(prompts, permissions);
        // With showPrompts false, or no prompt for any asked permission, details is the request
        // itself.
        Runnable details = showPrompts && !TextUtils.isEmpty(promptText)
                ? () -> confirm(activity, cancelable, title, promptText, listener, request) : request;
        // Example: showConfirm and showPrompts both true give message popup, prompt popup, then
        // system request; both false go straight to the request.
        if (showConfirm) {
            confirm(activity, cancelable, title, message, listener, details);
        } else {
            details.run();
        }
    }

    private static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // From Android 11 MANAGE_EXTERNAL_STORAGE is read through isExternalStorageManager;
            // every other permission, and this one on older versions, goes through
            // checkSelfPermission.
            boolean granted = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * The prompts of the asked permissions, each once, in the order asked.
     */
    private static String promptText(Map<String, String> prompts, String... permissions) {
        // The LinkedHashSet keeps the first-seen order and drops repeats, e.g. two permissions
        // sharing one prompt show it once.
        Set<String> texts = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (prompts != null && prompts.get(permission) != null) {
                texts.add(prompts.get(permission).trim());
            }
        }
        // Prompts are separated by a blank line; no prompts gives an empty string, which the
        // caller takes as no prompt popup.
        return TextUtils.join("\n\n", texts);
    }

    private static void confirm(ComponentActivity activity, boolean cancelable, String title, String content,
                                PermissionListener listener, Runnable onConfirm) {
        ConfirmDialog2 dialog = new ConfirmDialog2.Builder(activity)
                .setTitle(title)
                .setContent(content)
                .setConfirmText("确定")
                .setCancelText("取消")
                .setListener(new ConfirmDialog2.DialogClickListener() {
                    @Override
                    public void confirm() {
                        onConfirm.run();
                    }

                    @Override
                    public void cancel() {
                        listener.requestResult(false);
                    }
                })
                .build(cancelable);
        // closed with the back key or a touch outside
        dialog.setOnCancelListener(d -> listener.requestResult(false));
        dialog.show();
    }

    private static void request(ComponentActivity activity, PermissionListener listener, String... permissions) {
        // The result is ignored and every asked permission is checked again, so a partial grant
        // reports false.
        ActivityResultCallback<Object> onResult = result -> listener.requestResult(isGranted(activity, permissions));
        // When MANAGE_EXTERNAL_STORAGE is asked for on Android 11 or later, only its settings page
        // opens, and the other permissions in the same call are not requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // all-files access is granted on its settings page, not in the permission dialog
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            launch(activity, new ActivityResultContracts.StartActivityForResult(), intent, onResult);
        } else {
            launch(activity, new ActivityResultContracts.RequestMultiplePermissions(), permissions, onResult);
        }
    }

    @SuppressWarnings("unchecked")
    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract, I input,
                                      ActivityResultCallback<Object> callback) {
        // The one-element array lets the result lambda reach the launcher that register is still
        // returning.
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry directly, not through registerForActivityResult, allows a
        // launcher after the activity has started.
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissionManager#" + requestCount.getAndIncrement(),
                contract, result -> {
                    // Unregistering first frees the key, so each launcher serves one request.
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        launcher[0].launch(input);
    }
}
