package app.ui;

/** What a task run by {@link SuspendRunner} gives: its value. */
public final class TaskResult {
    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }
}
