/*
 * Builds and shows a ConfirmDialog2 with fixed confirm and cancel labels, and the caller's
 * listener receives both button presses.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

import com.brarefen.basecore.dialog.ConfirmDialog2;

public class DialogUtil {

    /**
     * 确认弹框：点确定回调 confirm，点取消回调 cancel，之后关闭
     */
    public static void showConfirmRreceiptDialog(Context context, String title, String content, ConfirmDialog.OnDialogClickListener listener) {
        // create is used here, while the permission popups call build with their own cancelable
        // flag.
        new ConfirmDialog2.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setConfirmText("确定")
                .setCancelText("取消")
                .setListener(listener)
                .create()
                .show();
    }
}
