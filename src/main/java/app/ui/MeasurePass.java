package app.ui;

/**
 * The measure and layout pass of a layout node: whether it is laying its children out, what is
 * pending, how its parent uses it and the alignment lines it reports.
 */
public class MeasurePass {
    public final LayoutNode owner;
    public final AlignmentLineState alignmentLines = new AlignmentLineState();
    public UsageKind usage = UsageKind.NotUsed;
    public boolean layingOut;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean placed;
    public LayoutCoordinator innerCoordinator;

    public MeasurePass(LayoutNode owner) {
        this.owner = owner;
    }

    public final LayoutCoordinator getInnerCoordinator() {
        return innerCoordinator;
    }

    /** Lays the children out again if a layout is pending, recomputing the alignment lines. */
    public void layoutChildren() {
        if (!layoutPending) {
            return;
        }
        layingOut = true;
        try {
            owner.requestRemeasure();
            alignmentLines.dirty = false;
            layoutPending = false;
        } finally {
            layingOut = false;
        }
    }

    /** The node was placed: the parent's use of its lines in this placement becomes the previous one. */
    public void onPlaced() {
        placed = true;
        alignmentLines.previous = alignmentLines.current;
        alignmentLines.current = false;
    }
}
