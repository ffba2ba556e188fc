package app.task.schedule;

/**
 * Priority levels for tasks, where a larger level number is more urgent.
 */
public enum  TaskPriority {
    LOW(1),
    NORMAL(2),
    HIGHT(3);

    final int level;

    TaskPriority(final int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
