package com.welnovel.filetransmission.utils.transfer;

import com.welnovel.filetransmission.entitys.FileTransfer;

/**
 * What a sending or receiving task reports, on its worker thread.
 */
public interface OnTransferChangeListener {

    /**
     * The receiver has read the header; it goes on once its task is resumed.
     */
    void onReceiveFileTransfer(FileTransfer fileTransfer);

    /**
     * progress is the percentage done (0 to 100), speed is in bytes per second, costTime and
     * remainTime in seconds.
     */
    void onProgressChanged(FileTransfer fileTransfer, long totalSize, int progress, double speed, long processedSize, double costTime, long remainTime);

    /**
     * The sender calls this before hashing, which reads the whole file and can take a while.
     */
    void onStartComputeMD5(FileTransfer fileTransfer);

    void onStartTransfer(FileTransfer fileTransfer);

    /**
     * Cancellation arrives here as InterruptedIOException, and a stream that ends early as
     * EOFException.
     */
    void onTransferFailed(FileTransfer fileTransfer, Exception e);

    void onTransferSucceed(FileTransfer fileTransfer);
}
