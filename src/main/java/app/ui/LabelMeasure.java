package app.ui;

import java.util.Map;

/** Measures a chart label once per text (see {@link ChartLayoutKt#formatMeasurement}). */
public final class LabelMeasure {
    private LabelMeasure() {
    }

    public static LabelLayout measure(Map cache, Object measurer, TextStyle style, String text) {
        return ChartLayoutKt.formatMeasurement(cache, (TextMeasurer) measurer, style, text);
    }
}
