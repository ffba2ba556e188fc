/*
 * Shows a confirm dialog with a title, content, a confirm button and an optional cancel button.
 * The constructor is private, so instances come only from Builder, which collects texts and a
 * listener and then builds the dialog. Both buttons route through onClick, which calls the
 * listener first and then dismisses the dialog.
 */
package com.brarefen.basecore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarefen.basecore.R;

import java.util.Objects;

/**
 * 确认弹框：标题、内容、确定和取消按钮
 */
public class ConfirmDialog2 extends Dialog implements View.OnClickListener {

    private TextView btnConfirm;
    // 供 Builder 控制取消按钮的显示
    private TextView btnCancel;
    private TextView contentView;
    private TextView titleView;
    /**
     * Static, so it is shared by all dialogs; each build overwrites it with that call's value.
     */
    public static boolean cancelable = true;

    public interface DialogClickListener {

        /**
         * 确定
         */
        void confirm();

        /**
         * 取消
         */
        void cancel();

    }

    private DialogClickListener listener;//监听

    /**
     * Runs from the constructor, before any setter, because the private setters dereference the
     * views it looks up.
     */
    private void initViews() {

        setContentView(R.layout.basecore_dialog_confirm);

        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.tv_title);

    }


    /**
     * 设置标题
     */
    private void setTitleText(CharSequence titleText) {
        titleView.setText(titleText);
    }

    /**
     * 设置取消文字
     */
    private void setCancelText(CharSequence cancelText) {
        btnCancel.setText(cancelText);
    }

    /**
     * 设置确定文字
     */
    private void setConfirmText(CharSequence confirmText) {
        btnConfirm.setText(confirmText);
    }

    /**
     * 设置内容
     */
    private void setContent(CharSequence contentText) {
        contentView.setText(contentText);
    }

    @Override
    public void onClick(View v) {

        // A dialog built without setListener throws NullPointerException with this message on the
        // first button click.
        Objects.requireNonNull(listener, "not found onDialogClickListener");

        int id = v.getId();
        // The listener runs before dismiss, so it sees the dialog still showing.
        if (id == R.id.btn_confirm) {
            listener.confirm();
            dismiss();
        } else if (id == R.id.btn_cancel) {
            listener.cancel();
            dismiss();
        }
    }

    public static class Builder {

        private Context context;
        private DialogClickListener listener;

        private String title;
        private CharSequence content;
        private String confirmText;
        private String cancelText;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Shortcut for build(true), so touching outside closes the dialog.
         */
        public ConfirmDialog2 create() {
            return build(true);
        }

        /**
         * 设置监听
         */
        public ConfirmDialog2.Builder setListener(DialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置标题
         */
        public ConfirmDialog2.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置取消文案
         */
        public ConfirmDialog2.Builder setCancelText(String cancel) {
            this.cancelText = cancel;
            return this;
        }

        /**
         * 创建弹框
         */
        public ConfirmDialog2 build(boolean cancelable) {
            // The constructor has already inflated the layout, so the views below exist.
            ConfirmDialog2 dialog = new ConfirmDialog2(context);

            dialog.setTitleText(title);//设置标题
            dialog.setContent(content);//设置内容
            dialog.setConfirmText(confirmText);//设置确定按钮文案
            dialog.setCancelText(cancelText);//设置取消按钮文案
            // A null or empty cancelText hides the cancel button; for example setCancelText("")
            // leaves only the confirm button.
            if (TextUtils.isEmpty(cancelText)) {
                dialog.btnCancel.setVisibility(View.GONE);
            } else
                dialog.btnCancel.setVisibility(View.VISIBLE);

            // Also written to the static field, which changes the value later read for dialogs
            // built before this call.
            ConfirmDialog2.cancelable = cancelable;
            dialog.setCanceledOnTouchOutside(cancelable);//  设置点击外部是否可以关闭弹框

            // May be null if setListener was never called; onClick then throws.
            dialog.listener = listener; //设置回调监听

            return dialog;
        }

        /**
         * 设置确定文案
         */
        public ConfirmDialog2.Builder setConfirmText(String confirm) {
            this.confirmText = confirm;
            return this;
        }

        /**
         * 设置内容
         */
        public ConfirmDialog2.Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }
    }

    private ConfirmDialog2(Context context) {
        super(context, R.style.basecoreDialogTheme);
        initViews();
    }
}
