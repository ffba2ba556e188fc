/*
 * Shows a centered, title-less confirmation dialog built from a data-bound layout. A click on the
 * confirm view calls onConfirm on the listener, and every click routed here then dismisses the
 * dialog. The title replaces the layout's text only when it is non-empty, so the two-argument
 * constructor keeps the layout's own title. Clicks reach onButtonClick through the binding's
 * listener variable, which is set in onCreate, so no click can arrive before the binding exists.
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
import com.tool.filetransfer17.databinding.LayoutCustomDialogBinding;

public class ConfirmDialog2 extends Dialog implements DialogInterface.OnDismissListener {

    private LayoutCustomDialogBinding binding;

    private final Context context;
    private String title;

    private ConfirmListener listener;

    public ConfirmDialog2(@NonNull Context context, ConfirmListener listener) {
        this(context, "", listener);
    }

    public ConfirmDialog2(@NonNull Context context, String title, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    private void applyTitle() {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
    }

    /**
     * Any other view id closes the dialog without calling the listener, so it acts as cancel; a
     * null listener makes confirm behave the same way.
     */
    public void onButtonClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化界面控件
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setAttributes(window.getAttributes());
        // The binding is created only here, so applyTitle and onButtonClick depend on onCreate
        // having run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custom_dialog, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onButtonClick);
        setOnDismissListener(this);
        applyTitle();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public  interface ConfirmListener{
        void onConfirm();
    }
}
