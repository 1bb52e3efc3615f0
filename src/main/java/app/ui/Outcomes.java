package app.ui;

/** Reads the outcome of a call that returns either its value or a {@link Failure}. */
public final class Outcomes {
    private Outcomes() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
