/*
 * Shows a centered dialog whose text field is prefilled with the entity's file name, focused, and
 * opened with the keyboard visible. On confirm, the trimmed text goes to InputListener.onInput and
 * the dialog closes, while blank input keeps it open with a toast. Any other click closes it
 * without calling the listener. FileMoreDialog uses it to collect a new file name.
 */
package com.tool.filetransfer17.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.LayoutInputDialogBinding;
import com.tool.filetransfer17.entitys.ReceiveRecordEntity;
import com.brarefen.common.utils.ToastUtils;

public class InputDialog extends Dialog implements DialogInterface.OnDismissListener {

    private LayoutInputDialogBinding binding;

    private final Context context;

    private InputListener listener;

    public InputDialog(@NonNull Context context, ReceiveRecordEntity entity, InputListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.entity = entity;
        this.listener = listener;
    }


    ReceiveRecordEntity entity;

    /**
     * This assumes a non-null entity, because getFileName is called without a check.
     */
    private void fillContent() {
        binding.etContent.setText(entity.getFileName());
        binding.etContent.requestFocus();
    }

    /**
     * Input such as "   " trims to empty, so the method shows a toast and returns before dismiss,
     * leaving the dialog open for another try.
     */
    public void onButtonClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            String inputContent = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(inputContent)) {
                ToastUtils.showShort("请输入文件名");
                return;
            }
            if (listener != null) {
                listener.onInput(inputContent);
            }
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化界面控件
        Window window = getWindow();
        // SOFT_INPUT_STATE_VISIBLE opens the keyboard with the window, which works together with
        // the requestFocus in fillContent.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setAttributes(window.getAttributes());
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_input_dialog, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onButtonClick);
        setOnDismissListener(this);
        // fillContent runs last because it needs the binding created above.
        fillContent();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public interface InputListener {
        void onInput(String content);
    }
}
