package com.bytedance.msdk.util.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the mediation SDK's thread helper (not served by any registry): a pool of daemon
 * worker threads, and the main looper.
 */
public class AdThreadUtils {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ad-worker");
        thread.setDaemon(true);
        return thread;
    });

    public static <T> Future<T> submit(Callable<T> task) {
        return WORKER.submit(task);
    }

    public static void runOnWorkerThread(Runnable task) {
        WORKER.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
