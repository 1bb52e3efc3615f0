package app.ui;

/** A suspended coroutine waiting on a gate (a {@link Latch}): resuming it lets it go on. */
public interface Awaiter {
    void resume(Object value);
}
