package app.task.schedule;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared pools. The main pool queues waiting tasks by PriorityTask order, so a higher level
 * runs first once a thread is free; the backup pool runs in submission order.
 */
public class ExecutorFactory {
    private static final int POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    private static volatile ThreadPoolExecutor executor;
    private static volatile ThreadPoolExecutor backupExecutor;
    private static volatile ScheduledExecutorService scheduler;

    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            synchronized (ExecutorFactory.class) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 30, TimeUnit.SECONDS,
                            new PriorityBlockingQueue<Runnable>(), threadFactory("task"));
                    executor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return executor;
    }

    public static ThreadPoolExecutor getBackupExecutor() {
        if (backupExecutor == null) {
            synchronized (ExecutorFactory.class) {
                if (backupExecutor == null) {
                    backupExecutor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(), threadFactory("backup"));
                    backupExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return backupExecutor;
    }

    public static ScheduledExecutorService getScheduler() {
        if (scheduler == null) {
            synchronized (ExecutorFactory.class) {
                if (scheduler == null) {
                    scheduler = Executors.newSingleThreadScheduledExecutor(threadFactory("scheduler"));
                }
            }
        }
        return scheduler;
    }

    private static ThreadFactory threadFactory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
