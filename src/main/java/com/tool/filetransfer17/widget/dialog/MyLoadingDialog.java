/*
 * A spinner dialog that the user cannot cancel; it is shown and dismissed with calls that tolerate
 * state loss.
 */
package com.tool.filetransfer17.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 加载中弹框
 */
public class MyLoadingDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // The whole content is a bare ProgressBar, with no text.
        dialog.setContentView(new ProgressBar(requireContext()));
        // Back presses and outside taps cannot close it, so hideDialog is the only way it goes
        // away.
        setCancelable(false);
        return dialog;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets it show even after onSaveInstanceState, where show() would
        // throw. In that case the dialog is not restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void hideDialog() {
        // Dismissal tolerates the same late state as showing does.
        dismissAllowingStateLoss();
    }
}
