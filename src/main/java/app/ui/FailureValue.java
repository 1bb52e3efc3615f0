package app.ui;

/** A failed request outcome, where a caller names it so; the failures are the app's {@link Failure}. */
public interface FailureValue {
}
