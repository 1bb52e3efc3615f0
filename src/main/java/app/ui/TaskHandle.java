package app.ui;

import java.util.concurrent.CancellationException;

/**
 * A launched task as its owners keep it (a coroutine's job: {@link Job2} is one): it can be
 * cancelled, with a cause or none.
 */
public interface TaskHandle {
    void cancel(CancellationException cause);
}
