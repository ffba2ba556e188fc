package com.welnovel.filetransmission.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one pool that runs the transfer's accept loop and its tasks. Its threads are daemons, so
 * they do not keep the process alive on their own.
 */
public class ExecutorManager {

    private static final ExecutorManager INSTANCE = new ExecutorManager();

    /**
     * A cached pool starts a thread whenever all are busy, so the accept loop and every transfer
     * run at once. Idle threads are dropped.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "transfer");
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
