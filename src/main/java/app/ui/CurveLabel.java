package app.ui;

/** An axis label of the response graph ({@link ChartRenderer} builds them; {@link SpectrumPainter} draws them). */
public final class CurveLabel extends AxisLabel {
    public CurveLabel(String text, float x, float y, boolean rightAligned) {
        super(text, x, y, rightAligned);
    }
}
