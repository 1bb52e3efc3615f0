package app.ui;

/** How a task of the shared worker pool runs: without blocking (0), or blocking a thread (1). */
public final class TaskMode {
    public static final TaskMode NON_BLOCKING = new TaskMode(0);
    public static final TaskMode BLOCKING = new TaskMode(1);
    public final int taskMode;

    public TaskMode(int taskMode) {
        this.taskMode = taskMode;
    }

    public boolean isBlocking() {
        return taskMode == 1;
    }
}
