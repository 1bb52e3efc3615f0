package app.ui;

/** The rectangle shape ({@link #DEFAULT}), string joining, and the node setter of a layout's compound key hash. */
public final class Outlines {
    /** The rectangle (Compose's {@code RectangleShape}). */
    public static final ShapeSpec DEFAULT = (size, layoutDirection, density) -> new KeyWrapper(
            new AudioSessionMetrics(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));

    private Outlines() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Gives the node being emitted its compound key hash when it is new or the hash changed. */
    public static void updateCompoundHash(int hash, Composer composer, int sameHash, ApplierBlock setter) {
        NodeSetup.applyKeyHash(hash, composer, sameHash, setter);
    }
}
