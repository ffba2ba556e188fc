package com.welnovel.filetransmission.service;

import android.content.Context;

import com.brarefen.common.utils.VtbFileUtil;
import com.welnovel.filetransmission.entitys.FileTransfer;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the receiving side's transfers under way. Each gets a file of its own in the receive
 * folder, under the sent name, numbered when a file of that name is there or on its way. A
 * transfer that fails, or is still running when the recorder is closed, leaves no file behind.
 */
public class FileTransferRecorder {

    private final File dir;
    private final Set<File> running = new HashSet<>();

    public FileTransferRecorder(Context context) {
        dir = new File(VtbFileUtil.getBaseFilePath(context, "receive", false));
    }

    /**
     * Synchronized so the exists/running check and the reservation happen together; two transfers
     * of one name get different files.
     */
    synchronized File start(FileTransfer fileTransfer) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("无法创建目录: " + dir);
        }
        // only the name: a path that the sender puts in it is not followed
        String name = new File(fileTransfer.getFileName()).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name like ".profile" whole. "a.b.txt" splits into "a.b" and ".txt",
        // giving "a.b(1).txt".
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        File file = new File(dir, name);
        // running covers names already handed out but not yet written to disk.
        for (int i = 1; file.exists() || running.contains(file); i++) {
            file = new File(dir, base + "(" + i + ")" + extension);
        }
        running.add(file);
        return file;
    }

    synchronized void finish(File file, boolean succeeded) {
        running.remove(file);
        if (!succeeded) {
            // The delete result is not checked.
            file.delete();
        }
    }

    /**
     * Deletes the files of transfers that never reached finish.
     */
    public synchronized void close() {
        for (File file : running) {
            file.delete();
        }
        running.clear();
    }
}
