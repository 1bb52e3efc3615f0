package app.ui;

/** Pairs a preset's key with its values, and remembers a text measurer for a composable. */
public final class SnapshotIds {
    private SnapshotIds() {
    }

    /** {@code key} paired with {@code value}. */
    public static AppLabel create(int key, Object value) {
        return new AppLabel(key, value);
    }

    /** A text measurer caching {@code cacheSize} layouts, remembered ({@link WaveFactory#createMeasurer}). */
    public static TextMeasurer rememberTextMeasurer(int cacheSize, Composer composer, int changed, int defaults) {
        return WaveFactory.createMeasurer(cacheSize, composer, changed, defaults);
    }
}
