/*
 * Shows a centered, full-width delete confirmation with an optional title and tips text taken from
 * the constructor. onCreate inflates the data-bound layout, applies the texts and routes clicks to
 * onButtonClick. Every click closes the dialog, and only the tv_right view also reaches
 * DeleteListener.onConfirm.
 */
package com.tool.filetransfer17.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.DialogDeleteConfirmBinding;

public class DeleteConfirmDialog extends Dialog {

    private DialogDeleteConfirmBinding binding;

    private final Context context;
    String title;
    String tips;

    private DeleteListener listener;

    public DeleteConfirmDialog(@NonNull Context context, String title, String tips, DeleteListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.tips = tips;
        this.listener = listener;
    }


    /**
     * A null or empty title or tips string leaves that view with the layout's own text.
     */
    private void applyTexts() {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tips)) {
            binding.tvTips.setText(tips);
        }
    }

    /**
     * dismiss runs before the listener, so onConfirm executes while the dialog is already closing;
     * every id other than tv_right just closes it, and so does tv_right when the listener is null.
     */
    public void onButtonClick(View view) {

        dismiss();
        if (view.getId() == R.id.tv_right) {
            if (listener != null) {
                listener.onConfirm();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化界面控件
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Full screen width overrides the dialog theme's default width while the gravity keeps the
        // window centered.
        attrs.width = ScreenUtils.getScreenWidth();

        window.setAttributes(attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete_confirm, null, false);
        setContentView(binding.getRoot());
        applyTexts();
        binding.setOnClickListener(this::onButtonClick);

    }

    public interface DeleteListener {
        void onConfirm();
    }
}
