/*
 * Lazily created singleton that passes tasks to executors from ExecutorFactory; the private
 * constructor fills the static executor, backup executor and scheduler fields, and dispatch sends
 * each non-null task to the main executor.
 */
package app.task.schedule;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskDispatcher {

    private static volatile TaskDispatcher instance;
    private static volatile ThreadPoolExecutor backupExecutor;
    private static volatile ThreadPoolExecutor executor;
    private static volatile ScheduledExecutorService scheduler;

    private static final ConcurrentHashMap<String,PriorityTask> tasks = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String,PriorityTask> registry = new ConcurrentHashMap<>();

    private TaskDispatcher() {
        executor = ExecutorFactory.getExecutor();
        backupExecutor = ExecutorFactory.getBackupExecutor();
        scheduler = ExecutorFactory.getScheduler();
    }

    public static TaskDispatcher getInstance() {
        // Double-checked locking: the volatile instance field makes the fully built object visible
        // to threads that skip the lock.
        if (null == instance) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher();
                }
            }
        }
        return instance;
    }

    public void dispatch(final PriorityTask priorityTask){
        if (priorityTask == null){
            throw new IllegalArgumentException("param is not be null");
        }
        // If the factory gave no executor, the task is not run and no error is raised.
        if(executor!=null){
            executor.execute(priorityTask);
        }
    }
}
