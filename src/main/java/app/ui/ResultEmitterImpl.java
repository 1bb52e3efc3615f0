package app.ui;

/**
 * A cancellable continuation as the frame clock's pausing keeps it ({@link Trigger} is one):
 * {@link #fire} resumes the coroutine waiting on it with a value.
 */
public interface ResultEmitterImpl extends ResultEmitter {
    default void fire(Object value) {
        resumeWith(value);
    }
}
