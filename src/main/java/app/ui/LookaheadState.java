package app.ui;

/**
 * The alignment lines of a node's lookahead pass: read by the parent's measure
 * ({@link #usedInMeasure}), by its placement ({@link #block}), and whether they changed
 * ({@link #split}).
 */
public class LookaheadState extends AlignmentLines {
    public boolean usedInMeasure;
    public boolean split;
    public boolean block;
}
