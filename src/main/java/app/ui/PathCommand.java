package app.ui;

/**
 * A command of a vector path (move, line, curve, arc, close). {@code defaults} comes from the
 * constructor defaults: bit 1 clear means the command draws a curve, bit 2 clear a quadratic one.
 */
public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathCommand(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
