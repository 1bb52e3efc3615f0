package app.ui;

/** Null checks under another name of {@link Preconditions}. */
public final class ObjectChecks extends Preconditions {
    private ObjectChecks() {
    }
}
