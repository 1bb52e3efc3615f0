package app.ui;

/** Null checks under another name of {@link Preconditions}. */
public final class CoreHelpers extends Preconditions {
    private CoreHelpers() {
    }
}
