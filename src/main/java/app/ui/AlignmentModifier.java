/*
 * Picks one of four Shapes placement helpers by alignmentType (0, 1, 2, or any other value) and
 * passes its int and both arrays to that helper unchanged. placeChildren also passes a flag that
 * is true for every direction other than Ltr, while onNestedPreScroll always passes false.
 * getSpacing gives 0 and toString gives the empty string for every type.
 */
package app.ui;

public final class AlignmentModifier implements CombinedSource, HorizontalArrangement, SpaceBetween {
    public final int alignmentType;
    public final float alignmentFactor = 0;

    public AlignmentModifier(int i) {
        // Any int is accepted here; a value outside 0 to 2 falls to the default branch in every
        // switch, so 7 behaves exactly like 3.
        this.alignmentType = i;
        switch (i) {
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    @Override // app.ui.CombinedSource
    public final void placeChildren(DensityConverter coordinates, int i, int[] iArr, LayoutDirection2 layoutDirection2, int[] iArr2) {
        // The last argument is true unless the direction is Ltr. For example, type 2 with a
        // non-Ltr direction calls distributeSpaceBetween(i, iArr, iArr2, true), and type 5 with
        // Ltr calls distributeSpaceEvenly(i, iArr, iArr2, false).
        switch (this.alignmentType) {
            case 0:
                if (layoutDirection2 == LayoutDirection2.Ltr) {
                    Shapes.centerItems(i, iArr, iArr2, false);
                    return;
                } else {
                    Shapes.centerItems(i, iArr, iArr2, true);
                    return;
                }
            case 1:
                if (layoutDirection2 == LayoutDirection2.Ltr) {
                    Shapes.distributeSpaceAround(i, iArr, iArr2, false);
                    return;
                } else {
                    Shapes.distributeSpaceAround(i, iArr, iArr2, true);
                    return;
                }
            case 2:
                if (layoutDirection2 == LayoutDirection2.Ltr) {
                    Shapes.distributeSpaceBetween(i, iArr, iArr2, false);
                    return;
                } else {
                    Shapes.distributeSpaceBetween(i, iArr, iArr2, true);
                    return;
                }
            default:
                if (layoutDirection2 == LayoutDirection2.Ltr) {
                    Shapes.distributeSpaceEvenly(i, iArr, iArr2, false);
                    return;
                } else {
                    Shapes.distributeSpaceEvenly(i, iArr, iArr2, true);
                    return;
                }
        }
    }

    @Override // app.ui.CombinedSource
    public final void onNestedPreScroll(DensityConverter coordinates, int i, int[] iArr, int[] iArr2) {
        // This variant takes no direction and always passes false, so its result matches
        // placeChildren under Ltr.
        switch (this.alignmentType) {
            case 0:
                Shapes.centerItems(i, iArr, iArr2, false);
                return;
            case 1:
                Shapes.distributeSpaceAround(i, iArr, iArr2, false);
                return;
            case 2:
                Shapes.distributeSpaceBetween(i, iArr, iArr2, false);
                return;
            default:
                Shapes.distributeSpaceEvenly(i, iArr, iArr2, false);
                return;
        }
    }

    @Override // app.ui.CombinedSource
    public final float getSpacing() {
        // Every branch returns alignmentFactor, which is fixed at 0 when the object is built, so
        // the spacing is 0 whatever the type.
        switch (this.alignmentType) {
            case 0:
                return this.alignmentFactor;
            case 1:
                return this.alignmentFactor;
            case 2:
                return this.alignmentFactor;
            default:
                return this.alignmentFactor;
        }
    }

    @Override
    public final String toString() {
        switch (this.alignmentType) {
            case 0:
                return "";
            case 1:
                return "";
            case 2:
                return "";
            default:
                return "";
        }
    }
}
