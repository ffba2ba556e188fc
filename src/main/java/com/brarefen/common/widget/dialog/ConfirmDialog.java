/*
 * Gives this package a name for ConfirmDialog2's click callback and adds no methods.
 */
package com.brarefen.common.widget.dialog;

import com.brarefen.basecore.dialog.ConfirmDialog2;

/**
 * 确认弹框的回调；弹框本身是 basecore 的 ConfirmDialog2，见 DialogUtil
 */
public class ConfirmDialog {

    public interface OnDialogClickListener extends ConfirmDialog2.DialogClickListener {
    }
}
