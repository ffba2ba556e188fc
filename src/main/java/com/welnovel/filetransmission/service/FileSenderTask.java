package com.welnovel.filetransmission.service;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Sends one file to a receiver. The protocol, on one connection to FileReceiverService.PORT:
 * the sender writes the header (an int length, then the FileTransfer as UTF-8 JSON) and the
 * file's bytes; the receiver answers one byte, 1 when the file arrived whole with the same MD5.
 * Cancelling the task's future with interruption stops the send.
 */
public class FileSenderTask implements Runnable {

    private static final int CONNECT_TIMEOUT = 10000;

    private final FileTransfer fileTransfer;
    private final String serverAddress;
    private final OnTransferChangeListener listener;

    public FileSenderTask(FileTransfer fileTransfer, String serverAddress, OnTransferChangeListener listener) {
        this.fileTransfer = fileTransfer;
        this.serverAddress = serverAddress;
        this.listener = listener;
    }

    @Override
    public void run() {
        try (Socket socket = new Socket()) {
            File file = new File(fileTransfer.getFilePath());
            listener.onStartComputeMD5(fileTransfer);
            // Set before the header is built, so the JSON carries the MD5 the receiver compares
            // against. Hashing reads the whole file, hence the callback before it.
            fileTransfer.setMd5(EncryptUtils.encryptMD5File2String(file));
            // A receiver that does not accept within 10 seconds ends in onTransferFailed.
            socket.connect(new InetSocketAddress(serverAddress, FileReceiverService.PORT), CONNECT_TIMEOUT);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            byte[] header = new Gson().toJson(fileTransfer).getBytes(StandardCharsets.UTF_8);
            // The length prefix tells the receiver where the JSON stops and the file's bytes
            // begin.
            out.writeInt(header.length);
            out.write(header);
            listener.onStartTransfer(fileTransfer);
            try (InputStream in = new FileInputStream(file)) {
                copy(in, out, fileTransfer, listener);
            }
            // Without this flush the buffered tail stays unsent, and the read below waits for an
            // answer the receiver cannot give.
            out.flush();
            // read() gives -1 when the receiver closes without answering, so only an explicit 1
            // counts as success.
            if (socket.getInputStream().read() != 1) {
                throw new IOException("接收方校验文件失败");
            }
            listener.onTransferSucceed(fileTransfer);
        } catch (Exception e) {
            listener.onTransferFailed(fileTransfer, e);
        }
    }

    /**
     * Copies the file's size in bytes from in to out, reporting each new whole percentage. Both
     * sides use it; a stream that ends early or an interrupted thread stops it with an exception.
     */
    static void copy(InputStream in, OutputStream out, FileTransfer fileTransfer, OnTransferChangeListener listener) throws IOException {
        long total = fileTransfer.getFileSize();
        long done = 0;
        int reported = -1;
        long start = System.currentTimeMillis();
        byte[] buffer = new byte[8192];
        // Stops at exactly fileSize bytes rather than at end of stream, because the sender's
        // socket stays open for the answer byte. A size of 0 copies nothing and never divides.
        while (done < total) {
            // Checked between chunks, so a cancel takes effect once the current read returns.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("传输已取消");
            }
            // Never asks for more than what is left, so the receiving side does not consume bytes
            // past the file.
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, total - done));
            if (read < 0) {
                throw new EOFException("连接已断开: " + done + "/" + total);
            }
            out.write(buffer, 0, read);
            done += read;
            // Whole percent, truncated: 4096 of 8192 bytes gives 50.
            int progress = (int) (done * 100 / total);
            if (progress != reported) {
                reported = progress;
                // At least 1 ms, so the first chunk never divides by zero. Example: 1,048,576 of
                // 4,194,304 bytes after 500 ms gives 2,097,152 B/s and (long) 1.5 = 1 s remaining.
                double costTime = Math.max(System.currentTimeMillis() - start, 1) / 1000.0;
                double speed = done / costTime;
                listener.onProgressChanged(fileTransfer, total, progress, speed, done, costTime, (long) ((total - done) / speed));
            }
        }
    }
}
