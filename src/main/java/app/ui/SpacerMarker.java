package app.ui;

/**
 * Marks a child of a text's link layout as the box of one annotated range (Compose's
 * {@code TextRangeLayoutModifier}): it is the child's parent data, so the text's measure policy
 * ({@link MeasurePolicyImpl}) sizes it from the range's bounds instead of as a regular child.
 */
public final class SpacerMarker extends DelegatingBase implements ParentDataProvider, Visitable {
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
     * Measures a text's link boxes (Compose's measureWithTextRangeMeasureConstraints): each child whose
     * parent data is a marker gets exactly the size of its range's bounds in the laid-out text, and is
     * placed at their top-left. Gives (placeable, {@link PackedPoint}) pairs, or null while links are
     * not measured.
     */
    public static java.util.ArrayList measureLinks(java.util.List measurables, ValueProvider4 shouldMeasureLinks) {
        if (!Boolean.TRUE.equals(shouldMeasureLinks.invoke())) {
            return null;
        }
        java.util.ArrayList placed = new java.util.ArrayList(measurables.size());
        for (Object element : measurables) {
            IntAccessor measurable = (IntAccessor) element;
            LayoutPair link = ((SpacerMarker) measurable.getParentData()).range;
            AudioSessionMetrics bounds = link.listComposer.rangeBounds(link.range);
            int left = bounds != null ? Math.round(bounds.left) : 0;
            int top = bounds != null ? Math.round(bounds.top) : 0;
            int width = bounds != null ? Math.max(0, Math.round(bounds.right) - left) : 0;
            int height = bounds != null ? Math.max(0, Math.round(bounds.bottom) - top) : 0;
            IntPair placeable = measurable.readChunk(Constraints.fixed(width, height));
            placed.add(new AppLabel(placeable, new PackedPoint((long) left << 32 | (top & 0xffffffffL))));
        }
        return placed;
    }
}
