package app.ui;

/**
 * A call's outcome boxed (Kotlin's {@code Result} as an object): {@link #getValue()} is the value or
 * a {@link Failure}.
 */
public class CallResult {
    public final Object value;

    public CallResult(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallResult && java.util.Objects.equals(this.value, ((CallResult) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value instanceof Failure ? this.value.toString() : "Success(" + this.value + ')';
    }
}
