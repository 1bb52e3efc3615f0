package app.ui;

/** The slider under the name the tuner calls it by (the component itself is the app's slider). */
public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, Object range, Object onValueChange, Object modifier, String label, Object thumb, Object valueLabel, long color,
                              float steps, boolean discrete, float thumbSize, boolean showTicks, Object onValueChangeFinished, boolean enabled, boolean vertical,
                              Composer composer, int changed, int changed1, int defaults) {
        Components.slider(value, (FloatRange) range, onValueChange, (ChainedElement) modifier, label, thumb, valueLabel, color, steps, discrete, thumbSize, showTicks,
                onValueChangeFinished, enabled, vertical, composer, changed, changed1, defaults);
    }
}
