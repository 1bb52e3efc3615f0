package app.ui;

/**
 * The outcome of a suspending call, boxed (kotlin's {@code Result}): {@link #value} is either the
 * value or a {@link Failure} holding the exception.
 */
public final class Result extends Outcome {
    public final Object value;

    public Result(Object value) {
        super(value);
        this.value = value;
    }

    public static Result wrap(Object value) {
        return new Result(value);
    }

    public static boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    /** The exception of a failed outcome, or null. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((app.ui.Failure) value).exception : null;
    }

    public static Throwable exceptionOf(Object value) {
        return exceptionOrNull(value);
    }

    public static Throwable O(Object value) {
        return exceptionOrNull(value);
    }

    public static void throwOnFailure(Object value) {
        ResultChecks.throwOnFailure(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Result && java.util.Objects.equals(this.value, ((Result) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value instanceof Failure ? this.value.toString() : "Success(" + this.value + ")";
    }

    /** What a failed outcome is, where a caller tests for {@code Result.Failure}: the app's {@link app.ui.Failure}. */
    public interface Failure {
    }
}
