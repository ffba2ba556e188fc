/*
 * Handles one incoming connection on its own thread. It reads a length-prefixed JSON header,
 * reports it, and blocks until resume() is called. It then takes a destination file from the
 * recorder, copies exactly the announced size and compares the MD5. It writes one result byte back
 * to the sender. Whenever a file was taken, the recorder is told how the transfer ended, so a
 * failed file is removed, and then either the success or the failure callback is fired.
 */
package com.welnovel.filetransmission.service;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

/**
 * Receives one file from a connected sender (the protocol is in FileSenderTask): reads the header,
 * reports it and waits for resume(), then stores the bytes in the file that the recorder gives,
 * checks their MD5, answers the sender and reports success or failure. filePath of the reported
 * FileTransfer is then the stored file.
 */
public class FileReceiverTask implements Runnable {

    private final Socket socket;
    private final OnTransferChangeListener listener;
    private final FileTransferRecorder recorder;
    /**
     * A count of one: the first resume() releases run(), and later calls do nothing; a call made
     * before the header arrives lets run() go on without waiting.
     */
    private final CountDownLatch resumed = new CountDownLatch(1);

    public FileReceiverTask(Socket socket, OnTransferChangeListener listener, FileTransferRecorder recorder) {
        this.socket = socket;
        this.listener = listener;
        this.recorder = recorder;
    }

    public void resume() {
        resumed.countDown();
    }

    @Override
    public void run() {
        FileTransfer fileTransfer = null;
        File file = null;
        boolean succeeded = false;
        Exception failure = null;
        try (Socket connection = socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(connection.getInputStream()));
            // The length is used as it is read; a negative value throws and ends up reported as a
            // failure.
            byte[] header = new byte[in.readInt()];
            in.readFully(header);
            fileTransfer = new Gson().fromJson(new String(header, StandardCharsets.UTF_8), FileTransfer.class);
            listener.onReceiveFileTransfer(fileTransfer);
            // An interruption here throws InterruptedException, which is caught below as a failure
            // before any file is taken.
            resumed.await();
            file = recorder.start(fileTransfer);
            fileTransfer.setFilePath(file.getPath());
            listener.onStartTransfer(fileTransfer);
            try (OutputStream out = new FileOutputStream(file)) {
                FileSenderTask.copy(in, out, fileTransfer, listener);
            }
            // A null MD5 in the header makes the comparison false, so the file is rejected.
            succeeded = EncryptUtils.encryptMD5File2String(file).equalsIgnoreCase(fileTransfer.getMd5());
            // Written before the exception below, so the sender reads 0 on a mismatch instead of
            // seeing the connection simply close.
            connection.getOutputStream().write(succeeded ? 1 : 0);
            if (!succeeded) {
                throw new IOException("文件校验失败");
            }
        } catch (Exception e) {
            // Reset because writing the result byte can fail after the check has passed; the file
            // is then deleted as a failed transfer.
            succeeded = false;
            failure = e;
        } finally {
            if (file != null) {
                recorder.finish(file, succeeded);
            }
        }
        if (succeeded) {
            listener.onTransferSucceed(fileTransfer);
        } else {
            // fileTransfer is null here when the header could not be read or parsed.
            listener.onTransferFailed(fileTransfer, failure);
        }
    }
}
