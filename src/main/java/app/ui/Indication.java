package app.ui;

/** Padding on the four sides of a box, in dp; {@code start}/{@code end} follow the layout direction. */
public class Indication implements PaddingProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Indication(float start, float top, float end, float bottom) {
        if (start < 0.0f || top < 0.0f || end < 0.0f || bottom < 0.0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The left padding for {@code layoutDirection}. */
    public final float resolve(LayoutDirection2 layoutDirection) {
        return layoutDirection == LayoutDirection2.Ltr ? this.start : this.end;
    }

    public final float calculateLeftPadding(LayoutDirection2 layoutDirection) {
        return resolve(layoutDirection);
    }

    public final float calculateRightPadding(LayoutDirection2 layoutDirection) {
        return layoutDirection == LayoutDirection2.Ltr ? this.end : this.start;
    }

    public final float calculateTopPadding() {
        return this.top;
    }

    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Indication)) {
            return false;
        }
        Indication o = (Indication) other;
        return o.start == this.start && o.top == this.top && o.end == this.end && o.bottom == this.bottom;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + this.start + ".dp, top=" + this.top + ".dp, end=" + this.end + ".dp, bottom=" + this.bottom + ".dp)";
    }
}
