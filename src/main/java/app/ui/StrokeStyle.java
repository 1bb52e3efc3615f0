package app.ui;

/** A stroke draw style ({@link OverlayStyle}) under the name the painters build it by; {@link #strokeWidth} is its width. */
public final class StrokeStyle extends OverlayStyle {
    public final float strokeWidth;

    public StrokeStyle(float width, float miter, int cap, int join, DashPathHolder pathEffect, int defaults) {
        super(width, miter, cap, join, pathEffect, defaults);
        this.strokeWidth = this.width;
    }
}
