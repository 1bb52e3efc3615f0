package app.ui;

/** Sizes its content's height to its minimum or maximum intrinsic height at the incoming maximum width (Compose's {@code IntrinsicHeightNode}). */
public final class IntrinsicHeightNode extends DelegatingBase implements LayoutModifier {
    public SizeMode size;
    public boolean mustMeasure;

    public IntrinsicHeightNode(SizeMode size, boolean mustMeasure) {
        this.size = size;
        this.mustMeasure = mustMeasure;
    }

    @Override
    public MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        int width = Constraints.maxWidth(constraints);
        int height = size == SizeMode.Min ? measurable.mapPosition(width) : measurable.mapValue(width);
        long content = Constraints.pack(0, Constraints.INFINITY, Math.max(0, height), Math.max(0, height));
        IntPair placeable = measurable.readChunk(mustMeasure ? Constraints.constrain(constraints, content) : content);
        return scope.create(placeable.width, placeable.height, java.util.Collections.emptyMap(), new LayoutModifier.PlacementBlock(placeable));
    }

    @Override
    public int minIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        return size == SizeMode.Min ? measurable.mapPosition(width) : measurable.mapValue(width);
    }

    @Override
    public int maxIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        return minIntrinsicHeight(scope, measurable, width);
    }
}
