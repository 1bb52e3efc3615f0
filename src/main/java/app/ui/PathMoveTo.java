package app.ui;

/** Moves the pen to (x, y). */
public final class PathMoveTo extends PathCommand {
    public final float x, y;

    public PathMoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
