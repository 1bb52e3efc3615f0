package app.ui;

/** A counter's text ("3 / 7"), drawn as the chart labels draw their numbers. */
public final class CounterText {
    private CounterText() {
    }

    public static void render(String text, ChainedElement modifier, Double number, long color, long fontSize, FontWeight fontWeight,
            ColumnAlignment alignment, int style, long letterSpacing, TextStyle textStyle, String widestText,
            Composer composer, int changed, int changed1, int defaults) {
        ChartLayoutKt.drawChart(text, modifier, number, color, fontSize, fontWeight, alignment, style, letterSpacing, textStyle,
                widestText, composer, changed, changed1, defaults);
    }
}
