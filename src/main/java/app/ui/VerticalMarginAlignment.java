/*
 * Positions content vertically within the available height. When the content nearly fills that
 * height it is centered; otherwise the wrapped alignment's offset is clamped so a margin is kept
 * at both edges.
 */
package app.ui;

public final class VerticalMarginAlignment implements PointerSampler {
    public final VerticalBias alignment;
    public final int margin;

    public VerticalMarginAlignment(VerticalBias verticalBias, int i) {
        this.alignment = verticalBias;
        this.margin = i;
    }

    @Override
    public final int align(LayoutScope scope, long packedSize, int space) {
        // the lower 32 bits of the packed size hold the available height
        int size = (int) (packedSize & 0xffffffffL);
        int i = this.margin;
        // Centers the content when it would leave less than the margin on each side; for example
        // size 100, margin 10 and space 85 give 85 >= 80, so the result is round(7.5) = 8.
        if (space >= size - (i * 2)) {
            return Math.round((1 + 0.0f) * ((size - space) / 2.0f));
        }
        // Otherwise clamps the alignment's offset to [margin, size - margin - space]; for example
        // size 100, margin 10 and space 30 give the range [10, 60].
        return UiHelpers4.coerceInInt(this.alignment.align(space, size), i, (size - i) - space);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof VerticalMarginAlignment) && this.alignment.equals(((VerticalMarginAlignment) other).alignment) && this.margin == ((VerticalMarginAlignment) other).margin;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(alignment=");
        sb.append(this.alignment);
        sb.append(", margin=");
        return StringFormatter.finish(sb, this.margin, ')');
    }
}
