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
}
