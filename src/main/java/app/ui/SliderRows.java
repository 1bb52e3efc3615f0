package app.ui;

/** The rows of labelled sliders on the effect panels. */
public final class SliderRows {
    private SliderRows() {
    }

    /** The closed range from {@code start} to {@code end}. */
    public static FloatRange range(float start, float end) {
        return new FloatRange(start, end);
    }
}
