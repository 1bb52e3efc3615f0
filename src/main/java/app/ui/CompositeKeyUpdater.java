package app.ui;

/** Gives the current layout node its key hash ({@link CompositionKey#applyKeyHash}). */
public final class CompositeKeyUpdater {
    private CompositeKeyUpdater() {
    }

    public static void update(int keyHash, Composer composer, int value, ApplierBlock setter) {
        CompositionKey.applyKeyHash(keyHash, composer, value, setter);
    }
}
