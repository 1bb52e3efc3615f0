package app.ui;

/**
 * Drawing that strokes outlines (Compose's {@code Stroke}): its width, miter limit, cap and join
 * and the path effect. Bits 2, 4, 8 and 16 of {@code defaults} leave the miter (4), the cap (butt),
 * the join (miter) and the path effect (none) at their defaults.
 */
public class OverlayStyle extends LayoutNodeBase {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final DashPathHolder pathEffect;

    public OverlayStyle(float width, float miter, int cap, int join, DashPathHolder pathEffect, int defaults) {
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4.0f : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
        this.pathEffect = (defaults & 16) != 0 ? null : pathEffect;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OverlayStyle)) {
            return false;
        }
        OverlayStyle o = (OverlayStyle) other;
        return o.width == width && o.miter == miter && o.cap == cap && o.join == join && java.util.Objects.equals(o.pathEffect, pathEffect);
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }
}
