package app.ui;

/**
 * The spectrum analyzer's helpers as its painter ({@link SpectrumPainter}) reads them: the graph
 * mapping of {@link ComposeHelpers2} (frequency on a log axis, gain between the plot's bounds), the
 * ten graphic band frequencies and the state reads.
 */
public final class SpectrumAnalyzerContent extends ComposeHelpers2 {
    /** The centre frequencies (Hz) of the ten graphic bands. */
    public static final float[] BAND_FREQUENCIES = ComposeHelpers2.bandFrequencies;

    private SpectrumAnalyzerContent() {
    }

    public static int readIntState(MutableValue state) {
        return getIntValue(state);
    }

    public static float readFloatValue(StateValue2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static float readFloat(StateValue2 state) {
        return readFloatValue(state);
    }
}
