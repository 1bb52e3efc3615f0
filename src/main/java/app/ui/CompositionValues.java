package app.ui;

/** Values that composables share. */
public final class CompositionValues {
    private CompositionValues() {
    }

    public static int currentKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    /** Opaque white, as a packed colour. */
    public static long white() {
        return Preconditions.colorOf(0xFFFFFFFFL);
    }

    /** The colour that means "not specified". */
    public static long unspecified() {
        return Color3.UNSPECIFIED;
    }
}
