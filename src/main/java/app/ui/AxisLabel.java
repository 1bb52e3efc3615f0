package app.ui;

/** A label of a chart axis: its text and where it is drawn (right-aligned or centred on x). */
public class AxisLabel {
    public final String text;
    public final float x;
    public final float y;
    public final boolean rightAligned;

    public AxisLabel(String text, float x, float y, boolean rightAligned) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.rightAligned = rightAligned;
    }
}
