package app.ui;

/** A set of keys (Compose's {@code MutableScatterSet}) a saveable holder keeps its registered keys in. */
public final class KeySet extends ObjectSet {
    public KeySet() {
        super();
    }
}
