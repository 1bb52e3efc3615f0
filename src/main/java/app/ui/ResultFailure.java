package app.ui;

/** A failed result (Kotlin's {@code Result.Failure}) as some callers test for it; {@link Failure} is one. */
public interface ResultFailure {
}
