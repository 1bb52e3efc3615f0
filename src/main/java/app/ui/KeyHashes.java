package app.ui;

/** The composer's compound key hash (Compose's {@code currentCompositeKeyHash}). */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static int current(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
