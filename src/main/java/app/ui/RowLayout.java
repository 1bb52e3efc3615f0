/*
 * Function1 run with the row's Placeable scope; it places a set of IntPair slots and returns Unit.
 * Every slot is placed except centerSlot's branch choice: when centerSlot is set, it is placed on
 * its own and the content slots go at topInset plus its height. Otherwise each content slot gets
 * its y from RowHelper.alignY. In both branches footerSlot's height is cut from the bottom to give
 * avail, and startSlot and endSlot are centered in avail at the left and right edges. The other
 * slots run left to right after startSlot, with trailingSlot pressed against endSlot. Several
 * locals carry another slot's name, such as leading for middleSlot and middle for leadingSlot.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// IntPair lambda for a row: positions the optional start/middle/leading/bottom/trailing/end slots,
// the background and the footer, with or without a separately aligned center slot.
public final class RowLayout extends LambdaBase implements Function1 {
    /**
     * Gives the density that turns SNAP_VELOCITY_THRESHOLD and spec.ratio into pixels.
     */
    public final LayoutMeasureScope scale;
    public final IntPair centerSlot;
    public final int totalWidth;
    public final int totalHeight;
    public final IntPair backgroundSlot;
    public final IntPair startSlot;
    public final IntPair endSlot;
    public final IntPair leadingSlot;
    public final IntPair trailingSlot;
    public final IntPair bottomSlot;
    /**
     * Read only when centerSlot is set: the y that centerSlot moves toward, and with its height
     * the y of the content slots.
     */
    public final int topInset;
    public final IntPair footerSlot;
    public final RowParams layoutParams;
    public final IntPair middleSlot;

    public RowLayout(IntPair centerSlot, int totalWidth, int totalHeight, IntPair middleSlot, IntPair bottomSlot,
            IntPair startSlot, IntPair endSlot, IntPair leadingSlot, IntPair trailingSlot,
            IntPair backgroundSlot, IntPair footerSlot, RowParams layoutParams, int topInset,
            LayoutMeasureScope scale) {
        super(1);
        this.centerSlot = centerSlot;
        this.totalWidth = totalWidth;
        this.totalHeight = totalHeight;
        this.middleSlot = middleSlot;
        this.bottomSlot = bottomSlot;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.backgroundSlot = backgroundSlot;
        this.footerSlot = footerSlot;
        this.layoutParams = layoutParams;
        this.topInset = topInset;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every Placeable.place call below uses this scope.
        Placeable placeRow = (Placeable) obj;
        // The field names are swapped in these locals: leading holds middleSlot, middle holds
        // leadingSlot, values holds endSlot and ending holds backgroundSlot.
        IntPair leading = middleSlot;
        IntPair ending = backgroundSlot;
        LayoutMeasureScope scale = this.scale;
        IntPair footer = footerSlot;
        IntPair trailing = trailingSlot;
        IntPair middle = leadingSlot;
        IntPair values = endSlot;
        IntPair start = startSlot;
        IntPair bottom = bottomSlot;
        int totalHeight = this.totalHeight;
        int totalWidth = this.totalWidth;
        RowParams layoutParams = this.layoutParams;
        IntPair aligned = centerSlot;
        if (aligned != null) {
            boolean flag = layoutParams.centered;

            // The center slot is placed on its own and moved towards topInset by layoutParams.ratio;
            // the other content slots sit just below it.
            int row = aligned.height;
            // Content slots start right below the center slot. For example, topInset 8 and center
            // height 20 give y = 28.
            int translucent = topInset + row;
            float insetPx = scale.getDensity();
            int maxLineSpan = RowHelper.SPACING;
            // The background goes at offset 0 and, unlike the optional slots, is not checked for
            // null.
            Placeable.placeWithOffset(placeRow, ending, 0L);
            int height2 = footer != null ? footer.height : 0;
            float alignF = AbstractWheelView.SNAP_VELOCITY_THRESHOLD;
            // Space above the footer. With totalHeight 100 and a footer of 20, avail = 80, and the
            // footer later goes at y = 80.
            int avail = totalHeight - height2;
            if (start != null) {
                // Centers startSlot in avail: (80 − 30) / 2 = 25.
                Placeable.place(placeRow, start, 0, Math.round((1 + 0.0f) * ((avail - start.height) / 2.0f)));
            }
            int centerY;
            if (flag) {
                // When centered is false, centerY is a fixed pixel offset from
                // SNAP_VELOCITY_THRESHOLD times density.
                centerY = Math.round((1 + 0.0f) * ((avail - aligned.height) / 2.0f));
            } else {
                centerY = UiHelpers.roundToInt(AbstractWheelView.SNAP_VELOCITY_THRESHOLD * insetPx);
            }
            float ratio = layoutParams.ratio;
            int span = centerY - topInset;
            // ratio moves the center slot from centerY toward topInset. With centerY 40, topInset
            // 10 and ratio 0.5, span is 30, offset is 15 and y is 25; ratio 0 leaves it at 40 and
            // ratio 1 puts it at 10.
            int offset = UiHelpers.roundToInt(span * ratio);
            // Its x is right after startSlot, or 0 without one.
            Placeable.place(placeRow, aligned, start != null ? start.width : 0, centerY - offset);
            if (middle != null) {
                Placeable.place(placeRow, middle, start != null ? start.width : 0, translucent);
            }
            // middleSlot is placed without a null check, after the widths of startSlot and
            // leadingSlot; bottomSlot below shares the same x.
            Placeable.place(placeRow, leading, (start != null ? start.width : 0) + (middle != null ? middle.width : 0), translucent);
            if (bottom != null) {
                Placeable.place(placeRow, bottom, (start != null ? start.width : 0) + (middle != null ? middle.width : 0), translucent);
            }
            if (trailing != null) {
                // Pressed against the end slot: with totalWidth 360, end width 48 and trailing
                // width 24, x = 288.
                Placeable.place(placeRow, trailing, (totalWidth - (values != null ? values.width : 0)) - trailing.width, translucent);
            }
            if (values != null) {
                Placeable.place(placeRow, values, totalWidth - values.width, Math.round((1 + 0.0f) * ((avail - values.height) / 2.0f)));
            }
            if (footer != null) {
                Placeable.place(placeRow, footer, 0, avail);
            }
        } else {
            boolean flag = layoutParams.centered;
            float insetPx = scale.getDensity();
            int maxLineSpan = RowHelper.SPACING;
            Placeable.placeWithOffset(placeRow, ending, 0L);
            int height2 = footer != null ? footer.height : 0;
            float alignF = AbstractWheelView.SNAP_VELOCITY_THRESHOLD;
            int avail = totalHeight - height2;
            // Pixel inset passed to alignY for each content slot; this branch takes its ratio from
            // layoutParams.spec.
            int inset = UiHelpers.roundToInt(layoutParams.spec.ratio * insetPx);
            if (start != null) {
                int y = avail - start.height;
                Placeable.place(placeRow, start, 0, Math.round((1 + 0.0f) * (y / 2.0f)));
            }
            if (middle != null) {
                Placeable.place(placeRow, middle, start != null ? start.width : 0, RowHelper.alignY(flag, avail, inset, middle));
            }
            Placeable.place(placeRow, leading, (start != null ? start.width : 0) + (middle != null ? middle.width : 0), RowHelper.alignY(flag, avail, inset, leading));
            if (bottom != null) {
                Placeable.place(placeRow, bottom, (start != null ? start.width : 0) + (middle != null ? middle.width : 0), RowHelper.alignY(flag, avail, inset, bottom));
            }
            if (trailing != null) {
                Placeable.place(placeRow, trailing, (totalWidth - (values != null ? values.width : 0)) - trailing.width, RowHelper.alignY(flag, avail, inset, trailing));
            }
            if (values != null) {
                int y = avail - values.height;
                Placeable.place(placeRow, values, totalWidth - values.width, Math.round((1 + 0.0f) * (y / 2.0f)));
            }
            if (footer != null) {
                Placeable.place(placeRow, footer, 0, avail);
            }
        }
        return Unit.INSTANCE;
    }

    /** The remembered row policy ({@link BoxFactory#rowMeasurePolicy}) under the name the reverb panel calls it. */
    public static RowMeasurePolicy measurePolicy(Object arrangement, VerticalBias alignment, Composer composer, int changed) {
        return BoxFactory.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
