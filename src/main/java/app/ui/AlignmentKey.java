package app.ui;

/**
 * A line a layout reports to its parent, such as the first or last text baseline (Compose's
 * {@code AlignmentLine}); {@link #merger} combines two positions of the same line.
 */
public final class AlignmentKey {
    public final TwoArgFunction merger;

    public AlignmentKey(TwoArgFunction merger) {
        this.merger = merger;
    }

    public int merge(int position1, int position2) {
        return ((Number) merger.apply2(position1, position2)).intValue();
    }
}
