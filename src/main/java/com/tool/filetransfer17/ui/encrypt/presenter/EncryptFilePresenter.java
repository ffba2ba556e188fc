/*
 * Moves picked files into the app's private folder off the main thread and records each one in
 * Room. encrypt copies the selection, and run executes the work on an IO thread. The result, or
 * the first error, is delivered to the callback on the main thread.
 */
package com.tool.filetransfer17.ui.encrypt.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.FileUtils;
import com.kathline.library.content.ZFileBean;
import com.tool.filetransfer17.dao.DatabaseManager;
import com.tool.filetransfer17.dao.EncryptFileDao;
import com.tool.filetransfer17.entitys.EncryptFileEntity;
import com.welnovel.filetransmission.utils.MediaFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 私密文件夹：encrypt 把文件移入应用的私密文件夹并记在 EncryptFileDao。
 * 结果在主线程交给 EncryptCallback。
 */
public class EncryptFilePresenter {

    private final Activity activity;
    private final EncryptCallback callback;

    public EncryptFilePresenter(Activity activity, EncryptCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The private folder, inside the app's own storage.
     */
    private File getEncryptDir() {
        return new File(activity.getFilesDir(), "encrypt");
    }

    private EncryptFileDao dao() {
        return DatabaseManager.getInstance(activity).getEncryptFileDao();
    }

    /**
     * An empty selection is an error: nothing is moved.
     */
    public void encrypt(List<ZFileBean> selection) {
        // Copied so that the background work sees the selection as it was at the call, even if the
        // caller's list changes later.
        List<ZFileBean> beans = new ArrayList<>(selection);
        run(() -> {
            // Checked inside the work rather than before it, so an empty selection also reaches
            // the caller through onError on the main thread.
            if (beans.isEmpty()) {
                throw new IllegalArgumentException("请选择文件");
            }
            for (ZFileBean bean : beans) {
                // The nanoTime prefix keeps two files of the same name apart; for example, two
                // files named a.jpg become 123_a.jpg and 456_a.jpg, each with its own prefix.
                File dest = new File(getEncryptDir(), System.nanoTime() + "_" + bean.getFileName());
                // The file is moved before its row is written, so a failed move throws and leaves
                // no record for that file. Files earlier in the loop stay moved and recorded, and
                // later ones are not touched.
                move(bean.getFilePath(), dest.getPath());
                EncryptFileEntity entity = new EncryptFileEntity();
                MediaFile.MediaFileType type = MediaFile.getFileType(bean.getFileName());
                // Names that MediaFile does not recognise are recorded as documents.
                entity.fileType = type == null ? MediaFile.FILE_TYPE_DOCUMENT : type.fileType;
                entity.fileName = bean.getFileName();
                entity.filePath = dest.getPath();
                entity.originalPath = bean.getFilePath();
                entity.originalSize = bean.getOriginalSize();
                entity.date = System.currentTimeMillis();
                dao().insert(entity);
            }
            return beans;
        });
    }

    private static void move(String from, String to) throws IOException {
        if (!FileUtils.move(from, to)) {
            throw new IOException("move " + from + " to " + to);
        }
    }

    private void run(Callable<List<ZFileBean>> work) {
        Observable.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onError);
    }

    public interface EncryptCallback {
        void onError(Throwable throwable);

        void onSuccess(List<ZFileBean> zFileBeans);
    }
}
