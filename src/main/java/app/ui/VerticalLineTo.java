package app.ui;

/** A vertical line to y. */
public final class VerticalLineTo extends PathCommand {
    public final float y;

    public VerticalLineTo(float y) {
        super(3);
        this.y = y;
    }
}
