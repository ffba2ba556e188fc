package com.welnovel.filetransmission.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnovel.filetransmission.R;

/**
 * The transfer's progress dialog: a title, a 0 to 100 bar and one button. The Builder keeps
 * driving the dialog it created, so a transfer's callbacks update it while it shows.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        // The window style comes from R.style.anim_dialog.
        super(context, R.style.anim_dialog);
    }

    public static class Builder {

        private final Context context;
        private final View view;
        private final TextView tvTitle;
        private final ProgressBar progressBar;
        private final TextView btnCancel;
        private View.OnClickListener onClick;

        public Builder(Context context) {
            this.context = context;
            // Inflated once per Builder. Setters called after create() act on these same views and
            // so update the dialog on screen.
            view = LayoutInflater.from(context).inflate(R.layout.vbtf_dialog_progress, null);
            tvTitle = view.findViewById(R.id.tv_title);
            progressBar = view.findViewById(R.id.progress_bar);
            btnCancel = view.findViewById(R.id.btn_cancel);
        }

        /**
         * The button closes the dialog, then passes its click to the listener that setOnClick gives.
         */
        public ProgressDialog create() {
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setContentView(view);
            // Back and touches outside do nothing, so the button is the only way to close it.
            dialog.setCancelable(false);
            btnCancel.setOnClickListener(v -> {
                // Dismissed before the listener runs, so the listener sees the dialog already
                // closed.
                dialog.dismiss();
                // Read at click time, so setOnClick after create() still takes effect.
                if (onClick != null) {
                    onClick.onClick(v);
                }
            });
            return dialog;
        }

        public Builder setOnClick(View.OnClickListener onClick) {
            this.onClick = onClick;
            return this;
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }

        public Builder setProgress(int progress) {
            // ProgressBar clamps to its max, which is 100 by default.
            progressBar.setProgress(progress);
            return this;
        }

        public Builder setButtonText(String text) {
            btnCancel.setText(text);
            return this;
        }
    }
}
