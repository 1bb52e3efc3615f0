package app.ui;

/** Padding of a fixed start/top/end/bottom in dp (Compose's PaddingValues), as menus and lists use it. */
public class InsetValues extends PaddingValuesImpl {
    public InsetValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
