package app.ui;

/** Null checks under another name of {@link Preconditions}. */
public final class NullChecks extends Preconditions {
    private NullChecks() {
    }
}
