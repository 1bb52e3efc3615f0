package app.ui;

/** Failed results: a {@link Failure} holding the exception (kotlin's {@code createFailure}). */
public class Failures {
    protected Failures() {
    }

    public static Object create(Throwable exception) {
        return new Failure(exception);
    }

    public static Object of(Throwable exception) {
        return new Failure(exception);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
