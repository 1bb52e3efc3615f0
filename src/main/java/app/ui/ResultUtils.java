package app.ui;

/** Reading a result value: failed ones are a {@link Failure}. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object value) {
        return Result.exceptionOrNull(value);
    }

    public static boolean isFailure(Object value) {
        return value instanceof Failure;
    }
}
