package app.ui;

/**
 * An arrangement that places children {@link #space} apart (mirrored for right-to-left when
 * {@link #rtlMirror}), then shifts the group by what {@link #alignment} returns for the space left over.
 */
public final class CornerSpec implements Shape, CombinedSource, NestedScrollingChild, SpacedArrangement, SpacedBy, DefaultCornerShape, Spacing, Arrangement.Horizontal {
    public final float space;
    public final boolean rtlMirror;
    public final TwoArgFunction alignment;

    public CornerSpec(float space, boolean rtlMirror, TwoArgFunction alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public final float getSpacing() {
        return this.space;
    }

    /** Horizontal placement. */
    @Override
    public final void placeChildren(DensityConverter density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions) {
        spaceOut(Math.round(density.dpToPx(this.space)), totalSize, sizes, layoutDirection, outPositions);
    }

    /** Vertical placement. */
    @Override
    public final void onNestedPreScroll(DensityConverter density, int totalSize, int[] sizes, int[] outPositions) {
        spaceOut(Math.round(density.dpToPx(this.space)), totalSize, sizes, LayoutDirection2.Ltr, outPositions);
    }

    private void spaceOut(int spacePx, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int occupied = 0;
        int lastSpace = 0;
        boolean reversed = this.rtlMirror && layoutDirection == LayoutDirection2.Rtl;
        for (int n = 0; n < sizes.length; n++) {
            int index = reversed ? sizes.length - 1 - n : n;
            int size = sizes[index];
            outPositions[index] = Math.min(occupied, totalSize - size);
            lastSpace = Math.min(spacePx, totalSize - outPositions[index] - size);
            occupied = outPositions[index] + size + lastSpace;
        }
        occupied -= lastSpace;
        if (this.alignment != null && occupied < totalSize) {
            Object shift = this.alignment.apply2(Integer.valueOf(totalSize - occupied), layoutDirection);
            if (shift instanceof Number) {
                int group = ((Number) shift).intValue();
                for (int i = 0; i < outPositions.length; i++) {
                    outPositions[i] += group;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CornerSpec && ((CornerSpec) other).space == this.space
                && ((CornerSpec) other).rtlMirror == this.rtlMirror && java.util.Objects.equals(((CornerSpec) other).alignment, this.alignment);
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.space) * 31 + Boolean.hashCode(this.rtlMirror)) * 31 + java.util.Objects.hashCode(this.alignment);
    }

    @Override
    public final String toString() {
        return (this.rtlMirror ? "" : "Absolute") + "Arrangement#spacedAligned(" + this.space + ".dp, " + this.alignment + ")";
    }
}
