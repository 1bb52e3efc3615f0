package app.ui;

/** Null checks and modifier materialising under another name of {@link Preconditions}. */
public final class RuntimeChecks extends Preconditions {
    private RuntimeChecks() {
    }
}
