package app.ui;

/**
 * A boxed outcome of a call ({@code kotlin.Result}): {@link #value} is the value or the app's
 * {@link Failure}. The statics read a raw outcome (the value or a Failure). {@link Result} is the
 * same box under its other name (a suspend call hands it to its caller boxed as one, read as the other).
 */
public class Outcome extends CallResult {
    public Outcome(Object value) {
        super(value);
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
