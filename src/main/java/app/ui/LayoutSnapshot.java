package app.ui;

/** The last text layout of a field and the coordinates it was placed at. */
public final class LayoutSnapshot {
    public final LayoutResult result;
    public final Object coordinates;

    public LayoutSnapshot(LayoutResult result, Object coordinates) {
        this.result = result;
        this.coordinates = coordinates;
    }
}
