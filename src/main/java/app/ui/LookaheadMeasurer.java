package app.ui;

/**
 * The lookahead measure of a layout coordinator (Compose's {@code LookaheadDelegate}): it measures
 * the coordinator's content ahead of the real pass, keeps the result and its alignment lines, and
 * answers intrinsic sizes for it.
 */
public abstract class LookaheadMeasurer extends IntPair implements LayoutMeasureScope {
    /** The coordinator whose lookahead this is. */
    public final LayoutCoordinator layoutNode;
    public final LayoutCoordinator config;
    /** The alignment lines of the last lookahead result. */
    public AlignmentLinesMap lines;
    public MeasureResult measureResult;

    protected LookaheadMeasurer(LayoutCoordinator coordinator) {
        this.layoutNode = coordinator;
        this.config = coordinator;
    }

    public abstract int intrinsicMinWidth(int height);

    public abstract int intrinsicMinHeight(int width);

    public abstract int intrinsicMaxWidth(int height);

    public abstract int intrinsicMaxHeight(int width);

    /** Measures the content again under {@code constraints}; returns the measured placeable. */
    public abstract IntPair remeasure(long constraints);

    public abstract void invalidateLayout();

    public abstract int measureLookahead(TextStyle alignmentLine);

    /** Takes {@code constraints} as the constraints of the coming measure. */
    public final void ensureLayout(long constraints) {
        setMeasurementConstraints(constraints);
    }

    /** Keeps {@code result} as the lookahead's result and takes its size. */
    public static void applyResult(LookaheadMeasurer delegate, MeasureResult result) {
        if (result != null) {
            delegate.setMeasuredSize(((long) result.getWidth() << 32) | (result.getHeight() & 0xFFFFFFFFL));
        } else {
            delegate.setMeasuredSize(0L);
        }
        delegate.measureResult = result;
    }
}
