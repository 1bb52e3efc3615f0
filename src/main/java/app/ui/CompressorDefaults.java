package app.ui;

/** The compressor settings used when none are stored. */
public final class CompressorDefaults {
    private CompressorDefaults() {
    }

    public static CompressorParams defaultCompressor() {
        return StateFactory.defaultCompressor();
    }
}
