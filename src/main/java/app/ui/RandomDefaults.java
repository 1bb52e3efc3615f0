package app.ui;

/** The default random source as a {@link RandomSource}. */
public final class RandomDefaults {
    public static final RandomSource INSTANCE = new RandomSource();

    private RandomDefaults() {
    }
}
