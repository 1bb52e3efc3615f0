package app.ui;

/**
 * A layout node's coordinator (Compose's {@code NodeCoordinator}): one measured, placed box of the
 * node, for one layout modifier of its chain or for the node's own content (the innermost). It is
 * measured as a {@link IntPair} and gives the chain nodes it works for their coordinates
 * ({@link LayoutCoordinates}). {@link LayoutNode}'s wrappers are its coordinators.
 */
public abstract class LayoutCoordinator extends IntPair implements Constraints2, LayoutCoordinates, PlacedItem {
    /** The layout node this coordinator belongs to. */
    public final LayoutNode innerNode;
    /** The coordinator this one wraps (the next one inward), or null for the innermost. */
    public LayoutCoordinator layoutNode;
    /** The size, packed ints (width high). */
    public long size;
    /** Whether the layout node is in an owner's tree. */
    public boolean isAttached;

    protected LayoutCoordinator(LayoutNode node) {
        this.innerNode = node;
    }

    /** The last chain node this coordinator works for (its layout node, or the chain's tail). */
    public abstract DelegatingBase getNode();

    /** The coordinates of this box, as the geometry callers see it. */
    protected abstract LayoutCoordinates view();

    public final LayoutCoordinator coordinates() {
        return this;
    }

    public final DelegatingBase getTail() {
        return getNode();
    }

    @Override
    public void setMeasuredSize(long measured) {
        super.setMeasuredSize(measured);
        size = ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    @Override
    public void setMeasurementConstraints(long constraints) {
        super.setMeasurementConstraints(constraints);
        size = ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** The box of {@code other} in this coordinator's space. */
    public final AudioSessionMetrics boundsOf(ColorSpace2 other, boolean clipBounds) {
        return adaptTo(other, clipBounds);
    }

    public final void invalidateLayer() {
        innerNode.invalidateLayer();
    }

    /** Redraws the layout node (its layer is drawn again). */
    public final void invalidate() {
        innerNode.invalidateLayer();
    }

    @Override
    public AudioSessionMetrics adaptTo(ColorSpace2 other, boolean clipBounds) {
        return view().adaptTo(other, clipBounds);
    }

    @Override
    public long convertFrom(ColorSpace2 other, long position) {
        return view().convertFrom(other, position);
    }

    @Override
    public long decodeLong(long position) {
        return view().decodeLong(position);
    }

    @Override
    public ColorSpace2 duplicate() {
        return view().duplicate();
    }

    @Override
    public void encode(float[] matrix) {
        view().encode(matrix);
    }

    @Override
    public long encodeLong(long position) {
        return view().encodeLong(position);
    }

    @Override
    public long getWhitePoint() {
        return size;
    }

    @Override
    public boolean isLinear() {
        return isAttached;
    }

    @Override
    public long toLinearLong(long position) {
        return view().toLinearLong(position);
    }

    @Override
    public long toSrgbLong(long position) {
        return view().toSrgbLong(position);
    }

    @Override
    public void transform(ColorSpace2 other, float[] matrix) {
        view().transform(other, matrix);
    }

    @Override
    public long toXyzLong(long position) {
        return view().toXyzLong(position);
    }
}
