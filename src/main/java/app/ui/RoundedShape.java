package app.ui;

/**
 * A rectangle with rounded corners, each corner given in dp (top-start, top-end, bottom-end,
 * bottom-start); a circle shape rounds each corner by half the smaller side.
 */
public final class RoundedShape implements ClipShape {
    public final float topStart, topEnd, bottomEnd, bottomStart;
    public final boolean circle;

    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean circle) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.circle = circle;
    }

    public RoundedShape(float all) {
        this(all, all, all, all, false);
    }

    @Override
    public ComposeSupport createOutline(long size, LayoutDirection2 layoutDirection, DensityConverter density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float max = Math.min(width, height) / 2.0f;
        float ts, te, be, bs;
        if (circle) {
            ts = te = be = bs = max;
        } else {
            ts = Math.min(max, density.dpToPx(topStart));
            te = Math.min(max, density.dpToPx(topEnd));
            be = Math.min(max, density.dpToPx(bottomEnd));
            bs = Math.min(max, density.dpToPx(bottomStart));
        }
        boolean ltr = layoutDirection == LayoutDirection2.Ltr;
        float tl = ltr ? ts : te, tr = ltr ? te : ts, br = ltr ? be : bs, bl = ltr ? bs : be;
        return new BoundsWrapper(new RoundRect(0.0f, 0.0f, width, height,
                RoundRect.radius(tl, tl), RoundRect.radius(tr, tr), RoundRect.radius(br, br), RoundRect.radius(bl, bl)));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedShape)) {
            return false;
        }
        RoundedShape that = (RoundedShape) other;
        return circle == that.circle && topStart == that.topStart && topEnd == that.topEnd
                && bottomEnd == that.bottomEnd && bottomStart == that.bottomStart;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(topStart) * 31 + Float.hashCode(topEnd)) * 31 + Float.hashCode(bottomEnd)) * 31
                + Float.hashCode(bottomStart) + (circle ? 1 : 0);
    }

    @Override
    public String toString() {
        return circle ? "CircleShape" : "RoundedCornerShape(topStart = " + topStart + ".dp, topEnd = " + topEnd
                + ".dp, bottomEnd = " + bottomEnd + ".dp, bottomStart = " + bottomStart + ".dp)";
    }
}
