package app.ui;

/** The capacity hash sets of keys start with. */
public final class KeySetDefaults {
    public static final int initialCapacity = 6;

    private KeySetDefaults() {
    }
}
