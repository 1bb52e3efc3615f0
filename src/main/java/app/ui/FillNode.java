package app.ui;

/** Makes its content fill a fraction of the incoming maximum width ({@code direction} 1), height (0) or both (2) (Compose's {@code FillNode}). */
public final class FillNode extends DelegatingBase implements LayoutModifier {
    public int direction;
    public float fraction;

    public FillNode(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        int minWidth, maxWidth, minHeight, maxHeight;
        if (Constraints.hasBoundedWidth(constraints) && direction != 0) {
            int width = Math.max(Constraints.minWidth(constraints), Math.min(Math.round(Constraints.maxWidth(constraints) * fraction), Constraints.maxWidth(constraints)));
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
        }
        if (Constraints.hasBoundedHeight(constraints) && direction != 1) {
            int height = Math.max(Constraints.minHeight(constraints), Math.min(Math.round(Constraints.maxHeight(constraints) * fraction), Constraints.maxHeight(constraints)));
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        }
        IntPair placeable = measurable.readChunk(Constraints.pack(minWidth, maxWidth, minHeight, maxHeight));
        return scope.create(placeable.width, placeable.height, java.util.Collections.emptyMap(), new LayoutModifier.PlacementBlock(placeable));
    }
}
