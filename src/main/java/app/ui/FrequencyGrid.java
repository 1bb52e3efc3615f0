package app.ui;

/** The frequencies (Hz) the graph marks with grid lines ({@link ChartRenderer}) and spectrum dots ({@link SpectrumPainter}). */
public final class FrequencyGrid {
    public static final float[] MARKER_FREQUENCIES = {30.0f, 60.0f, 125.0f, 250.0f, 500.0f, 1000.0f, 2000.0f, 4000.0f, 8000.0f, 16000.0f};

    private FrequencyGrid() {
    }
}
