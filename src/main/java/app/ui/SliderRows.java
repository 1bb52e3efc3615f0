package app.ui;

/** The rows of labelled sliders on the effect panels: label and value, the slider, and a hint below. */
public final class SliderRows {
    private SliderRows() {
    }

    /** The closed range from {@code start} to {@code end}. */
    public static FloatRange range(float start, float end) {
        return new FloatRange(start, end);
    }

    /**
     * A labelled slider row: {@code onChange} takes each new value, {@code onEnd} runs when a drag ends.
     * The slider reports no separate drag start, so {@code onStart} (the rows' haptic tick) is not called.
     */
    public static void sliderRow(String label, String hint, float value, FloatRange range, Object onChange, Object format, long color, float step,
                                 boolean discrete, Object onStart, Object onEnd, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1207368240);
        UiHelpers3.LabeledSlider(label, value, range, (ValueHandler) onChange, (ActionHandler) onEnd, (ValueHandler) format, color, null, composer, 0, 0);
        if (hint != null && !hint.isEmpty()) {
            ComposeFunctions.Text(hint, null, ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        composer.endGroup();
    }
}
