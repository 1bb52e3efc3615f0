package app.ui;

/** A horizontal line to x. */
public final class HorizontalLineTo extends PathCommand {
    public final float x;

    public HorizontalLineTo(float x) {
        super(3);
        this.x = x;
    }
}
