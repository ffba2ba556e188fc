package com.welnovel.filetransmission.utils;

import android.content.Context;

import com.welnovel.filetransmission.service.FileReceiverTask;

import java.util.concurrent.Future;

/**
 * The state of one incoming transfer on the receiving screen: its task and the task's future.
 */
public class ProgressViewModel {

    public final Context context;
    /**
     * Set by the screen. cancel(true) on the future interrupts the task's thread, which copy
     * checks between chunks.
     */
    public FileReceiverTask task;
    public Future taskFuture;

    public ProgressViewModel(Context context) {
        this.context = context;
    }
}
