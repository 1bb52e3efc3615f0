package app.ui;

/** Steps shared by composables and painters: a node's key hash, interpolation, restoring a canvas. */
public final class SharedOps {
    private SharedOps() {
    }

    /** Remembers the node's key hash and gives it to the node ({@link CompositionKey#applyKeyHash}). */
    public static void applyKeyHash(int keyHash, Composer composer, int value, ApplierBlock setter) {
        CompositionKey.applyKeyHash(keyHash, composer, value, setter);
    }

    /** {@code start + (stop - start) * fraction}, written as the painters write it. */
    public static float interpolate(float stop, float start, float fraction, float startAgain) {
        return StringFormatter.lerp(stop, start, fraction, startAgain);
    }

    /** Restores the canvas saved before a transform, and the size it had. */
    public static void restoreTransform(CanvasState state, long previousSize) {
        state.canvas().restore();
        state.setSize(previousSize);
    }
}
