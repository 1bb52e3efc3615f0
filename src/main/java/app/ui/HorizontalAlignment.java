package app.ui;

public class HorizontalAlignment implements Applier, Measurer, HorizontalPositioner {
    public final HorizontalBias alignment;

    public HorizontalAlignment(HorizontalBias horizontalBias) {
        this.alignment = horizontalBias;
    }

    /** For a bias that is its own cross-axis alignment ({@link HorizontalBias}). */
    protected HorizontalAlignment() {
        this.alignment = (HorizontalBias) this;
    }

    /** Where a child of {@code size} goes within {@code space}: as the bias places it. */
    @Override
    public int measure(int size, int space, LayoutDirection2 direction) {
        return this.alignment.measure(size, space, direction);
    }

    /** {@link #apply} for an anchor given as a {@link PixelRect} (a dropdown menu's window-edge candidate). */
    @Override
    public final int position(PixelRect anchorBounds, long windowSize, int menuWidth, LayoutDirection2 layoutDirection) {
        return apply(new IntRect(anchorBounds.left, anchorBounds.top, anchorBounds.right, anchorBounds.bottom), windowSize, menuWidth, layoutDirection);
    }

    @Override
    public final int apply(IntRect placeable, long size, int i, LayoutDirection2 layoutDirection) {
        int available = (int) (size >> 32);
        if (i >= available) {
            return Math.round((1 + (layoutDirection != LayoutDirection2.Ltr ? 0.0F * -1 : 0.0F)) * ((available - i) / 2.0F));
        }
        return MathUtils.coerceInInt(this.alignment.align(i, available, layoutDirection), 0, available - i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalAlignment) {
            HorizontalBias otherAlignment = ((HorizontalAlignment) obj).alignment;
            if (this.alignment.equals(otherAlignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.alignment.bias) * 31;
        return Integer.hashCode(0) + result;
    }

    @Override
    public String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
