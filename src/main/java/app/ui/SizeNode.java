package app.ui;

/**
 * Bounds its content's size between minimums and maximums in dp (NaN: unbounded), within the
 * incoming constraints or over them (Compose's {@code SizeNode}).
 */
public final class SizeNode extends DelegatingBase implements LayoutModifier {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforceIncoming;

    public SizeNode(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    /** The constraints the sizes make on their own. */
    private long targetConstraints(DensityConverter density) {
        int maxW = Float.isNaN(maxWidth) ? Constraints.INFINITY : Math.max(0, density.roundToPx(maxWidth));
        int maxH = Float.isNaN(maxHeight) ? Constraints.INFINITY : Math.max(0, density.roundToPx(maxHeight));
        int minW = 0;
        if (!Float.isNaN(minWidth)) {
            minW = Math.max(0, Math.min(density.roundToPx(minWidth), maxW));
            if (minW == Constraints.INFINITY) {
                minW = 0;
            }
        }
        int minH = 0;
        if (!Float.isNaN(minHeight)) {
            minH = Math.max(0, Math.min(density.roundToPx(minHeight), maxH));
            if (minH == Constraints.INFINITY) {
                minH = 0;
            }
        }
        return Constraints.pack(minW, maxW, minH, maxH);
    }

    @Override
    public MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        long target = targetConstraints(scope);
        long wrapped;
        if (enforceIncoming) {
            wrapped = Constraints.constrain(constraints, target);
        } else {
            int minW = !Float.isNaN(minWidth) ? Constraints.minWidth(target) : Math.min(Constraints.minWidth(constraints), Constraints.maxWidth(target));
            int maxW = !Float.isNaN(maxWidth) ? Constraints.maxWidth(target) : Math.max(Constraints.maxWidth(constraints), Constraints.minWidth(target));
            int minH = !Float.isNaN(minHeight) ? Constraints.minHeight(target) : Math.min(Constraints.minHeight(constraints), Constraints.maxHeight(target));
            int maxH = !Float.isNaN(maxHeight) ? Constraints.maxHeight(target) : Math.max(Constraints.maxHeight(constraints), Constraints.minHeight(target));
            wrapped = Constraints.pack(minW, maxW, minH, maxH);
        }
        IntPair placeable = measurable.readChunk(wrapped);
        return scope.create(placeable.width, placeable.height, java.util.Collections.emptyMap(), new LayoutModifier.PlacementBlock(placeable));
    }

    /** The content's intrinsic sizes held within the sizes; a fixed size is its own. */
    @Override
    public int minIntrinsicWidth(ModifierMeasureScope scope, IntAccessor measurable, int height) {
        long target = targetConstraints(scope);
        return Constraints.hasFixedWidth(target) ? Constraints.maxWidth(target) : Constraints.constrainWidth(measurable.minIntrinsicWidth(height), target);
    }

    @Override
    public int maxIntrinsicWidth(ModifierMeasureScope scope, IntAccessor measurable, int height) {
        long target = targetConstraints(scope);
        return Constraints.hasFixedWidth(target) ? Constraints.maxWidth(target) : Constraints.constrainWidth(measurable.maxIntrinsicWidth(height), target);
    }

    @Override
    public int minIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        long target = targetConstraints(scope);
        return Constraints.hasFixedHeight(target) ? Constraints.maxHeight(target) : Constraints.constrainHeight(measurable.minIntrinsicHeight(width), target);
    }

    @Override
    public int maxIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        long target = targetConstraints(scope);
        return Constraints.hasFixedHeight(target) ? Constraints.maxHeight(target) : Constraints.constrainHeight(measurable.maxIntrinsicHeight(width), target);
    }
}
