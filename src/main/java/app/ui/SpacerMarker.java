package app.ui;

/**
 * Marks a child of a text's link layout as the box of one annotated range (Compose's
 * {@code TextRangeLayoutModifier}): it is the child's parent data, so the text's measure policy
 * ({@link MeasurePolicyImpl}) sizes it from the range's bounds instead of as a regular child.
 */
public final class SpacerMarker extends DelegatingBase implements ParentDataProvider, Visitable, kotlin.jvm.functions.Function1 {
    /** The link layout and the range this child covers. */
    public final LayoutPair range;

    public SpacerMarker(LayoutPair range) {
        this.range = range;
    }

    @Override
    public Object self(ScaleContext density, Object parentData) {
        return this;
    }

    /**
     * Measures the link box {@code measurable} (the child this marker is the parent data of) at exactly
     * the size of its range's bounds in the laid-out text (Compose's TextRangeLayoutModifier measure):
     * gives the placeable and where it goes, a {@link PackedPoint} at the bounds' top-left.
     */
    @Override
    public Object invoke(Object measurable) {
        AudioSessionMetrics bounds = range.listComposer.rangeBounds(range.range);
        int left = bounds != null ? Math.round(bounds.left) : 0;
        int top = bounds != null ? Math.round(bounds.top) : 0;
        int width = bounds != null ? Math.max(0, Math.round(bounds.right) - left) : 0;
        int height = bounds != null ? Math.max(0, Math.round(bounds.bottom) - top) : 0;
        IntPair placeable = ((IntAccessor) measurable).readChunk(Constraints.fixed(width, height));
        return new AppLabel(placeable, new PackedPoint((long) left << 32 | (top & 0xffffffffL)));
    }
}
