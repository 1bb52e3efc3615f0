package app.ui;

/**
 * A boxed outcome of a call ({@code kotlin.Result}): {@link #value} is the value or the app's
 * {@link Failure}. The statics read a raw outcome (the value or a Failure).
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object outcome) {
        Object raw = outcome instanceof Outcome ? ((Outcome) outcome).value : outcome;
        return raw instanceof Failure ? ((Failure) raw).exception : null;
    }

    public static Throwable failureOf(Object outcome) {
        return exceptionOrNull(outcome);
    }

    public static Object failure(Throwable exception) {
        return Failures.create(exception);
    }
}
