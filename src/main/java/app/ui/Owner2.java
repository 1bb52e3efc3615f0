package app.ui;

/** How a task of the shared worker pool runs: without blocking (0), or blocking a thread (1). */
public final class Owner2 {
    public static final Owner2 NON_BLOCKING = new Owner2(0);
    public static final Owner2 BLOCKING = new Owner2(1);
    public final int taskMode;

    public Owner2(int taskMode) {
        this.taskMode = taskMode;
    }

    public boolean isBlocking() {
        return taskMode == 1;
    }
}
