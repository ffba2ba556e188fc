/*
 * Checks that tasks given to TaskDispatcher wait in its shared executor's queue in priority order,
 * and that a null task is refused. The first test fills every pool thread with a task blocked on a
 * latch, so the three later dispatches cannot start. It drains the queue and runs the drained
 * tasks on the test thread in the order the queue gave them.
 */
package app.task.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TaskDispatcherTest {

    /**
     * Adapts a fixed priority and a Runnable to PriorityTask.
     */
    private static class Task extends PriorityTask {
        final TaskPriority level;
        final Runnable body;

        Task(TaskPriority level, Runnable body) {
            this.level = level;
            this.body = body;
        }

        @Override
        public TaskPriority getPriority() {
            return level;
        }

        @Override
        public void run() {
            body.run();
        }
    }

    @Test
    public void waitingTasksRunHigherPriorityFirst() throws Exception {
        TaskDispatcher dispatcher = TaskDispatcher.getInstance();
        // The maximum pool size is the number of tasks needed to occupy every thread.
        int threads = ExecutorFactory.getExecutor().getMaximumPoolSize();
        CountDownLatch busy = new CountDownLatch(threads);
        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < threads; i++) {
            dispatcher.dispatch(new Task(TaskPriority.NORMAL, () -> {
                busy.countDown();
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            }));
        }
        // Waits up to 5 s until every pool thread is inside a blocking task.
        assertTrue(busy.await(5, TimeUnit.SECONDS));

        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        dispatcher.dispatch(new Task(TaskPriority.LOW, () -> ran.add("low")));
        dispatcher.dispatch(new Task(TaskPriority.HIGHT, () -> ran.add("high")));
        dispatcher.dispatch(new Task(TaskPriority.NORMAL, () -> ran.add("normal")));

        // All threads are busy, so the three wait in the queue, highest level at its head.
        List<Runnable> waiting = new ArrayList<>();
        // drainTo removes the tasks in queue order, so the list order reflects the queue's
        // priority ordering rather than the LOW, HIGHT, NORMAL dispatch order.
        ExecutorFactory.getExecutor().getQueue().drainTo(waiting);
        // Frees the pool threads; the drained tasks are no longer queued, so they run only in the
        // loop below.
        release.countDown();
        for (Runnable task : waiting) {
            task.run();
        }
        assertEquals(Arrays.asList("high", "normal", "low"), ran);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aNullTaskIsRefused() {
        TaskDispatcher.getInstance().dispatch(null);
    }
}
