/*
 * Shows a bottom action sheet for a received file with rename, delete, encrypt and
 * move-out-of-encrypted-space actions. Each click dismisses the sheet and opens a follow-up: an
 * InputDialog for rename, or a ConfirmDialog2 for the others, whose confirm does the work. Delete
 * and rename change the file on disk through FileUtils before telling the FileMoreListener, while
 * encrypt and decrypt only notify it. The constructor picks the mode: the entity one leaves
 * decrypted false, and the flag one leaves entity null.
 */
package com.tool.filetransfer17.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.LayoutFileMoreBinding;
import com.tool.filetransfer17.entitys.ReceiveRecordEntity;
import com.brarefen.common.utils.ToastUtils;

import java.io.File;

public class FileMoreDialog extends Dialog implements DialogInterface.OnDismissListener {

    private LayoutFileMoreBinding binding;

    private final Context context;

    private FileMoreListener listener;

    ReceiveRecordEntity entity;
    /**
     * Only the flag constructor sets this; with the entity constructor it stays false, so rename
     * and encrypt are shown.
     */
    private boolean decrypted;


    public FileMoreDialog(@NonNull Context context, ReceiveRecordEntity entity, FileMoreListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.entity = entity;
        this.listener = listener;
    }


    /**
     * Without an entity, rename and delete have no path to work on; updateButtons hides rename.
     */
    public FileMoreDialog(@NonNull Context context, boolean decrypted, FileMoreListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.decrypted = decrypted;
        this.listener = listener;
    }

    /**
     * The follow-up dialog calls notifyDecrypt only from its confirm view; any other click closes
     * it with no effect.
     */
    private void confirmDecrypt(){
      new ConfirmDialog2(context, "是否移出加密空间", () -> {
            notifyDecrypt();
        }).show();


    }

    /**
     * Decrypted items show only the decode action, and all others show rename (when there is an
     * entity to rename) and encrypt. Delete stays visible in both cases.
     */
    private void updateButtons(){

        binding.tvRename.setVisibility(decrypted || entity == null?View.GONE:View.VISIBLE);
        binding.tvEncrypt.setVisibility(decrypted?View.GONE:View.VISIBLE);
        binding.tvDecode.setVisibility(decrypted?View.VISIBLE:View.GONE);

    }


    /**
     * With a null entity nothing is removed from disk, yet onDelete still fires and leaves the
     * removal to the listener.
     */
    private void deleteFile() {
        if (entity != null) {
            // A file that stays on disk keeps its record: the caller is not told.
            if (!FileUtils.delete(entity.getFilePath())) {
                ToastUtils.showShort("删除失败");
                return;
            }
            ToastUtils.showShort("删除成功");
        }
        if (listener != null) {
            listener.onDelete();
        }
    }

    private void showRenameDialog() {
        // Passing the entity prefills the input with the current file name.
        InputDialog inputDialog = new InputDialog(context, entity, content -> {
            renameFile(content);
        });
        inputDialog.show();
    }

    /**
     * entity is non-null here because rename is hidden without one. The new path is the parent
     * directory plus the typed name, so /sdcard/a/x.txt renamed to y.txt checks /sdcard/a/y.txt,
     * and an existing file there stops the rename instead of replacing that file.
     */
    private void renameFile(String content) {
        String filePath = entity.getFilePath();
        File file = new File(filePath);
        String path = file.getParent();
        String newPath = path + File.separator + content;
        file = new File(newPath);
        if (file.exists()) {
            ToastUtils.showShort("该文件已存在，请重新输入文件名");
            return;
        }
        // rename takes only the new name, not the full path. A name it refuses leaves the file and
        // the listener as they were.
        if (!FileUtils.rename(filePath, content)) {
            ToastUtils.showShort("重命名失败");
            return;
        }
        ToastUtils.showShort("重命名成功");
        if (listener != null) {
            // The listener receives the full new path, not only the typed name.
            listener.onRenamed(newPath);
        }
    }

    /**
     * Follow-up dialogs are separate windows shown before this sheet is dismissed, so they stay up
     * after it closes; a click with any other id only dismisses.
     */
    public void onButtonClick(View v) {

        if (v.getId() == R.id.tv_rename) {  // 重命名

            showRenameDialog();

        } else if (v.getId() == R.id.tv_delete) {  // 删除文件

            confirmDelete();

        } else if (v.getId() == R.id.tv_encrypt){

            confirmEncrypt();

        }else if(v.getId() == R.id.tv_decode){

            confirmDecrypt();

        }

        dismiss();
    }

    private void confirmEncrypt() {
        new ConfirmDialog2(context, "是否加密文件", this::notifyEncrypt).show();
    }

    private void confirmDelete() {
        // The two-argument ConfirmDialog2 constructor keeps that layout's default title.
        new ConfirmDialog2(context, this::deleteFile).show();
    }

    private void notifyDecrypt(){
        if(listener != null){
            listener.onDecrypt();
        }
    }
    private void notifyEncrypt() {
        if (listener != null) {
            listener.onEncrypt();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化界面控件
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = ScreenUtils.getScreenWidth();

        window.setAttributes(attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_file_more, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onButtonClick);
        setOnDismissListener(this);
        // This must come after the binding is created, since it sets the visibility of views
        // inside it.
        updateButtons();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }


    /**
     * Only onDelete has to be implemented; the other callbacks default to doing nothing.
     */
    public static abstract class FileMoreListener {

        public void onDecrypt(){}

        public void onEncrypt(){}

        public abstract void onDelete();

        public void onRenamed(String path){}
    }
}
