/*
 * Places a dropdown popup next to its anchor inside the window. The constructor turns the packed
 * content offset and a default padding into pixel sizes and builds fixed candidate positioners for
 * each axis. calculatePosition tries those candidates in order, packs the chosen x and y into one
 * long, and reports the resulting popup rectangle to the callback before returning it.
 */
package app.ui;

import java.util.List;

public final class DropdownMenuPositionProvider implements PopupPositioner {
    public final long contentOffset;
    public final DensityConverter density;
    public final int verticalMargin;
    public final PositionCallback onPositionCalculated;
    public final HorizontalAnchorPositioner xStart;
    public final HorizontalAnchorPositioner xEnd;
    public final HorizontalAlignment yTop;
    public final HorizontalAlignment yBottom;
    public final MenuVerticalPositioner xLeft;
    public final MenuVerticalPositioner xRight;
    public final MenuVerticalPositioner xCenter;
    public final VerticalMarginAlignment yAbove;
    public final VerticalMarginAlignment yBelow;

    public DropdownMenuPositionProvider(long j, DensityConverter densityConverter, PositionCallback positionCallback) {
        // The vertical margin is the default padding rounded to whole pixels; calculatePosition
        // keeps it clear at the top and bottom of the window.
        int roundPxToInt = densityConverter.roundPxToInt(DropdownMenuContent.DefaultPadding);
        this.contentOffset = j;
        this.density = densityConverter;
        this.verticalMargin = roundPxToInt;
        this.onPositionCalculated = positionCallback;
        // The offset's high 32 bits hold the bits of a float; rounded to pixels, it becomes the
        // horizontal shift of the start and end candidates.
        int roundPxToInt2 = densityConverter.roundPxToInt(Float.intBitsToFloat((int) (j >> 32)));
        HorizontalBias2 horizontalBias2 = ChatHelper.ALIGN_START;
        this.xStart = new HorizontalAnchorPositioner(horizontalBias2, horizontalBias2, roundPxToInt2);
        HorizontalBias2 horizontalBias22 = ChatHelper.ALIGN_END;
        this.xEnd = new HorizontalAnchorPositioner(horizontalBias22, horizontalBias22, roundPxToInt2);
        this.yTop = new HorizontalAlignment(CoroutineBuilders.LEFT_EDGE);
        this.yBottom = new HorizontalAlignment(CoroutineBuilders.RIGHT_EDGE);
        // The low 32 bits hold the vertical float, which the three vertical-bias candidates use.
        int roundPxToInt3 = densityConverter.roundPxToInt(Float.intBitsToFloat((int) (4294967295L & j)));
        VerticalBias top = ChatHelper.TOP;
        VerticalBias bottom = ChatHelper.BOTTOM;
        this.xLeft = new MenuVerticalPositioner(top, bottom, roundPxToInt3);
        this.xRight = new MenuVerticalPositioner(bottom, top, roundPxToInt3);
        this.xCenter = new MenuVerticalPositioner(ChatHelper.ALIGN_CENTER_HORIZONTALLY, top, roundPxToInt3);
        this.yAbove = new VerticalMarginAlignment(top, this.verticalMargin);
        this.yBelow = new VerticalMarginAlignment(bottom, this.verticalMargin);
    }

    public final boolean equals(Object obj) {
        DropdownMenuPositionProvider dropdownMenuPositionProvider;
        // Only the constructor arguments take part, because every positioner is built from them,
        // so two providers with equal arguments place popups alike.
        return this == obj || ((obj instanceof DropdownMenuPositionProvider) && this.contentOffset == (dropdownMenuPositionProvider = (DropdownMenuPositionProvider) obj).contentOffset && Preconditions.areEqual(this.density, dropdownMenuPositionProvider.density) && this.verticalMargin == dropdownMenuPositionProvider.verticalMargin && Preconditions.areEqual(this.onPositionCalculated, dropdownMenuPositionProvider.onPositionCalculated));
    }

    public final int hashCode() {
        return this.onPositionCalculated.hashCode() + HashUtils.hashInt(this.verticalMargin, (this.density.hashCode() + (Long.hashCode(this.contentOffset) * 31)) * 31, 31);
    }

    // Each axis takes the first candidate that fits inside the window, falling back to the last one.
    @Override
    public final long calculatePosition(PixelRect anchorBounds, long j, LayoutDirection2 layoutDirection, long j2) {
        int i;
        int i2 = (int) (anchorBounds.packCenter() >> 32);
        int i3 = (int) (j >> 32);
        // The window width is the high half of j. An anchor whose center lies in the left half
        // (say x 300 in a 1000 px window) falls back to yTop, otherwise to yBottom.
        HorizontalAlignment horizontalAlignment = i2 < i3 / 2 ? this.yTop : this.yBottom;
        List horizontalCandidates = Lists.listOf(new HorizontalPositioner[]{this.xStart, this.xEnd, horizontalAlignment});
        int size = horizontalCandidates.size();
        int i4 = 0;
        int i5 = 0;
        while (true) {
            if (i5 >= size) {
                i = 0;
                break;
            }
            HorizontalPositioner positioner = (HorizontalPositioner) horizontalCandidates.get(i5);
            int i6 = (int) (j2 >> 32);
            i = positioner.position(anchorBounds, j, i6, layoutDirection);
            // A horizontal candidate fits when the popup stays within 0 to the window width. With
            // width 1000 and popup width 300, x 800 is rejected (800 + 300 > 1000) and the next
            // candidate is tried; the last candidate is taken even if it does not fit.
            if (i5 == CollectionUtils.lastIndexOfList(horizontalCandidates) || (i >= 0 && i6 + i <= i3)) {
                break;
            }
            i5++;
        }
        int packCenter = (int) (anchorBounds.packCenter() & 4294967295L);
        int i7 = (int) (j & 4294967295L);
        VerticalMarginAlignment verticalMarginAlignment = packCenter < i7 / 2 ? this.yAbove : this.yBelow;
        List verticalCandidates = Lists.listOf(new PointerSampler[]{this.xLeft, this.xRight, this.xCenter, verticalMarginAlignment});
        int size2 = verticalCandidates.size();
        int sample;
        while (true) {
            if (i4 >= size2) {
                sample = 0;
                break;
            }
            PointerSampler pointerSampler = (PointerSampler) verticalCandidates.get(i4);
            int i8 = (int) (j2 & 4294967295L);
            sample = pointerSampler.sample(anchorBounds, j, i8);
            if (i4 == CollectionUtils.lastIndexOfList(verticalCandidates)) {
                break;
            }
            int margin = this.verticalMargin;
            // Vertically the margin must stay free at both ends. With an 800 px window, margin 16
            // and popup height 200, y 10 fails and y 500 fits (500 + 200 <= 784).
            if (sample >= margin && i8 + sample <= i7 - margin) {
                break;
            }
            i4++;
        }
        // Masking y keeps a negative y from sign-extending over x in the high half.
        long packInts = ((long) i) << 32 | (sample & 4294967295L);
        int x = (int) (packInts >> 32);
        int y = (int) (packInts & 4294967295L);
        // The callback gets the anchor and the popup rectangle from (x, y) to (x + width, y +
        // height), where width and height are the halves of j2.
        this.onPositionCalculated.invoke(anchorBounds, new PixelRect(x, y, ((int) (j2 >> 32)) + x, ((int) (j2 & 4294967295L)) + y));
        return packInts;
    }

    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + OffsetText.format(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ')';
    }
}
