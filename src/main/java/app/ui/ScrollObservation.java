package app.ui;

/** What was last reported about a scrollable node: its ranges and scroll position. */
public final class ScrollObservation {
    public final int nodeId;
    public final AxisRange horizontalRange;
    public final AxisRange verticalRange;
    public Float previousX;
    public Float previousY;

    public ScrollObservation(int nodeId, AxisRange horizontalRange, AxisRange verticalRange, Float previousX, Float previousY) {
        this.nodeId = nodeId;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
        this.previousX = previousX;
        this.previousY = previousY;
    }
}
