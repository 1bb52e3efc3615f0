package app.ui;

/** Packs children at the start (0), the centre (1) or the end (2) of a row or column. */
public final class AlignmentMode implements CombinedSource {
    public static final AlignmentMode CENTER = new AlignmentMode(1);
    public final int mode;

    public AlignmentMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void placeChildren(DensityConverter density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions) {
        boolean rtl = layoutDirection == LayoutDirection2.Rtl;
        switch (mode) {
            case 1:
                Shapes.centerItems(totalSize, sizes, outPositions, rtl);
                return;
            case 2: // the end: the right, or right to left the left (Compose's Arrangement.End)
                if (rtl) {
                    Shapes.packStarts(sizes, outPositions, true);
                } else {
                    Shapes.packStart(totalSize, sizes, outPositions, false);
                }
                return;
            default: // the start: the left, or right to left the right (Compose's Arrangement.Start)
                if (rtl) {
                    Shapes.packStart(totalSize, sizes, outPositions, true);
                } else {
                    Shapes.packStarts(sizes, outPositions, false);
                }
        }
    }

    @Override
    public void onNestedPreScroll(DensityConverter density, int totalSize, int[] sizes, int[] outPositions) {
        placeChildren(density, totalSize, sizes, LayoutDirection2.Ltr, outPositions);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentMode && ((AlignmentMode) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode;
    }

    @Override
    public String toString() {
        return mode == 0 ? "Arrangement#Start" : mode == 1 ? "Arrangement#Center" : "Arrangement#End";
    }
}
