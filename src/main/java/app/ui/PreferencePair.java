package app.ui;

/** A key and the value it is to hold, for building preferences from pairs. */
public final class PreferencePair {
    public final NamedKey key;
    public final Object value;

    public PreferencePair(NamedKey key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + " to " + value;
    }
}
