package app.ui;

/** A failed call result, where a caller names it so; the failures are the app's {@link Failure}. */
public interface CallFailure {
}
