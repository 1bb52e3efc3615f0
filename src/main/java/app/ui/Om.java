package app.ui;

/** A type only DelegatingInvoker's unused field is declared with (its callers take the empty map from {@code Collections.emptyMap()}). */
public final class Om {
    private Om() {
    }
}
