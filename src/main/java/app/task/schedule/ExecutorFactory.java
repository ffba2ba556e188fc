/*
 * Builds three process-wide executors once, when the class is first used: a fixed pool whose queue
 * orders waiting tasks, a one-thread pool, and a one-thread scheduler. All threads are daemon
 * threads named after their pool plus a running count.
 */
package app.task.schedule;

import java.util.concurrent.BlockingQueue;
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
 * runs first once a thread is free; the backup pool runs in submission order. Threads start only
 * when a task comes.
 */
public class ExecutorFactory {
    /**
     * At least two threads, e.g. 8 processors give 8 and 1 processor gives 2.
     */
    private static final int POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    /**
     * Waiting tasks must be Comparable to each other, since PriorityBlockingQueue uses natural
     * order and throws ClassCastException otherwise; ordering matters only once every thread is
     * busy and tasks queue.
     */
    private static final ThreadPoolExecutor executor =
            pool(POOL_SIZE, new PriorityBlockingQueue<Runnable>(), "task");
    private static final ThreadPoolExecutor backupExecutor =
            pool(1, new LinkedBlockingQueue<Runnable>(), "backup");
    private static final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor(threadFactory("scheduler"));

    public static ThreadPoolExecutor getExecutor() {
        return executor;
    }

    public static ThreadPoolExecutor getBackupExecutor() {
        return backupExecutor;
    }

    public static ScheduledExecutorService getScheduler() {
        return scheduler;
    }

    private static ThreadPoolExecutor pool(int size, BlockingQueue<Runnable> queue, String name) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS, queue, threadFactory(name));
        // Lets even core threads end after 30 idle seconds, so an idle pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    private static ThreadFactory threadFactory(final String name) {
        // Each factory has its own counter, so every pool names threads from 1, e.g. task-1,
        // task-2.
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
