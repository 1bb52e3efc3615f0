package app.ui;

/**
 * The outcome of a call: its value, or a {@link Failure} holding what it threw. Boxed when it
 * passes through a suspend function's return.
 */
public final class Outcomes {
    public final Object value;

    public Outcomes(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
