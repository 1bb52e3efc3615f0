package app.ui;

/** The null-safe equality check under the request code's name: {@link Preconditions#areEqual}. */
public final class Equality extends Preconditions {
    private Equality() {
    }
}
