package app.ui;

import java.util.concurrent.Executor;

/** Gives the session that tasks of a {@link SuspendDispatcher} run in. */
public interface SessionSource {
    Executor getSession();
}
