package app.ui;

import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Runs a task in a session and resumes the waiting coroutine once it ends: with Unit, or the task's failure. */
public final class SessionRunner {
    private SessionRunner() {
    }

    public static void start(Executor session, Runnable task, Continuation continuation) {
        session.execute(() -> {
            Object outcome;
            try {
                task.run();
                outcome = Unit.INSTANCE;
            } catch (Throwable e) {
                outcome = Failures.create(e);
            }
            continuation.resumeWith(outcome);
        });
    }
}
