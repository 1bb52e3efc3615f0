/*
 * Places measured children in one of two modes chosen by kind. Kind 18 places every (placeable,
 * packed offset) pair of inlineContent, then of links. Otherwise three placeables share a row
 * whose vertical extent is the width field. bounds goes at x = 0, vertically centered.
 * startPlaceable's x follows horizontalAlign and its y follows verticalAlign. endPlaceable is
 * flush with the right edge of the maximum width in offset, vertically centered.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.ui.PlaceableScope;
import kotlin.Unit;

public final class PlacementLambda extends LambdaBase implements Function1 {
    public final ArrangementStrategy horizontalAlign;
    public final LayoutMeasureScope density;
    public final int width;
    public final IntPair startPlaceable;
    public final IntPair endPlaceable;
    public final long offset;
    public final IntPair bounds;
    public final CombinedSource verticalAlign;
    /** 18: a text's placement (MeasurePolicyImpl): its inline content and its link boxes, each (placeable, {@link PackedPoint}). */
    public int kind;
    public java.util.List inlineContent;
    public java.util.List links;

    public PlacementLambda(IntPair intPair, int width, IntPair placeable, ArrangementStrategy horizontalScope, long j, IntPair placeable3, LayoutMeasureScope density, CombinedSource verticalScope, int flags) {
        super(1);
        this.bounds = intPair;
        this.width = width;
        this.startPlaceable = placeable;
        this.horizontalAlign = horizontalScope;
        this.offset = j;
        this.endPlaceable = placeable3;
        this.density = density;
        this.verticalAlign = verticalScope;
    }

    /**
     * Builds a kind 18 block; the row fields are left null and unused on that path.
     */
    public PlacementLambda(java.util.ArrayList inlineContent, int kind, java.util.ArrayList links) {
        this(null, 0, null, null, 0L, null, null, null, 0);
        this.kind = kind;
        this.inlineContent = inlineContent;
        this.links = links;
    }

    /** Places each (placeable, packed offset) pair of {@code items} at its offset. */
    private static void placeAll(PlaceScope scope, java.util.List items) {
        // A null list places nothing, so either list may be absent.
        if (items != null) {
            for (Object item : items) {
                AppLabel pair = (AppLabel) item;
                PlaceScope.placePacked(scope, (IntPair) pair.first, ((PackedPoint) pair.second).value);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 18) {
            placeAll((PlaceScope) obj, this.inlineContent);
            placeAll((PlaceScope) obj, this.links);
            return Unit.INSTANCE;
        }
        int coerceAtLeast;
        PlaceableScope scope = (PlaceableScope) obj;
        // Vertical centering inside the width field: width 48 and height 20 give y = 14.
        PlaceableScope.Oo(scope, this.bounds, 0, (this.width - this.bounds.height) / 2);

        // For max width 300, start width 100, bounds width 40 and end width 150: centered = 100,
        // and its end at 200 passes 300 - 150 = 150, so x becomes 100 + (150 - 200) = 50. If
        // centered were below bounds width, that width is used and the end check is skipped.
        if (Preconditions.areEqual(this.horizontalAlign, Shapes.DIST_PACK_START)) {
            // Centered, but kept clear of the leading and trailing placeables.
            int centered = (Constraints.maxWidth(this.offset) - this.startPlaceable.width) / 2;
            int minStart = this.bounds.width;
            if (centered < minStart) {
                coerceAtLeast = minStart;
            } else {
                int centeredEnd = centered + this.startPlaceable.width;
                coerceAtLeast = (centeredEnd > (Constraints.maxWidth(this.offset) - this.endPlaceable.width) ? (Constraints.maxWidth(this.offset) - this.endPlaceable.width) - (this.startPlaceable.width + centered) : 0) + centered;
            }
        } else if (Preconditions.areEqual(this.horizontalAlign, Shapes.SPRING_LOW)) {
            // Start is placed so its right edge meets the end placeable's left edge.
            coerceAtLeast = (Constraints.maxWidth(this.offset) - this.startPlaceable.width) - this.endPlaceable.width;
        } else {
            // Any other alignment starts after bounds, but never closer than the rounded ChipBox
            // padding.
            coerceAtLeast = Math.max(this.density.roundToPx(ChipBox.horizontalPadding), this.bounds.width);
        }
        int i2 = 0;
        // A DIST_PACK_START vertical alignment centers start, ALIGN_START puts its bottom on the
        // row's bottom, and anything else leaves it at y = 0.
        if (Preconditions.areEqual(this.verticalAlign, Shapes.DIST_PACK_START)) {
            i2 = (this.width - this.startPlaceable.height) / 2;
        } else if (Preconditions.areEqual(this.verticalAlign, Shapes.ALIGN_START)) {
            i2 = this.width - this.startPlaceable.height;
        }
        PlaceableScope.Oo(scope, this.startPlaceable, coerceAtLeast, i2);
        PlaceableScope.Oo(scope, this.endPlaceable, Constraints.maxWidth(this.offset) - this.endPlaceable.width, (this.width - this.endPlaceable.height) / 2);
        return Unit.INSTANCE;
    }
}
