package app.ui;

/** Null checks under another name of {@link Preconditions}. */
public final class UiUtils extends Preconditions {
    private UiUtils() {
    }
}
