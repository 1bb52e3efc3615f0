package app.ui;

import java.util.concurrent.Executor;

/** Runs each task on the calling thread, right away. */
public final class TaskExecutor implements Executor {
    public static final TaskExecutor INSTANCE = new TaskExecutor();

    private TaskExecutor() {
    }

    @Override
    public final void execute(Runnable task) {
        task.run();
    }
}
