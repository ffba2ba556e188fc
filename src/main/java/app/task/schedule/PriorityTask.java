/*
 * Runnable task base ordered by priority level, higher first; each task starts at NORMAL with an
 * id built from a random UUID plus the nanosecond clock.
 */
package app.task.schedule;

import java.util.UUID;

public abstract class PriorityTask implements Comparable,Runnable{
    private TaskPriority priority = TaskPriority.NORMAL;

    private String taskId = UUID.randomUUID().toString()+"-"+ System.nanoTime();

    // Higher priority levels sort first.
    public int comparePriority(PriorityTask priorityTask){
        // Inverted sign: LOW (1) against HIGHT (3) gives 1, so the lower level sorts after.
        if(this.getPriority().getLevel()<priorityTask.getPriority().getLevel()){
            return 1;
        }
        if(this.getPriority().getLevel()>priorityTask.getPriority().getLevel()){
            return -1;
        }
        return 0;
    }

    @Override
    public int compareTo(final Object o) {
        return this.comparePriority((PriorityTask) o);
    }

    public TaskPriority getPriority(){
        return this.priority;
    }
}
