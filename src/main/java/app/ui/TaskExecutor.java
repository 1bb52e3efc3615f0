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

    /** Runs {@code check} now and each time the Shizuku service changes, until the handle is closed (added by audio). */
    public final ServiceHandle launch(Runnable check) {
        return ServiceHandle.register(check);
    }
}
