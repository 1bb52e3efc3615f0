package app.ui;

/** The failure held by a result value. */
public final class DefaultErrors extends Preconditions {
    private DefaultErrors() {
    }

    /** The exception of a failed result, or null. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
