/*
 * Places one measured child, fixed at construction, when handed the placement receiver, and
 * returns Unit. The kind only picks the call: most kinds use place or placeRelative at offset 0,0,
 * kind 10 uses placeWithLayer, and kind 7 computes its own position so the child is right-aligned
 * when the layout direction is not left-to-right.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final IntPair measurer;

    /**
     * The kind is not range-checked; anything outside 0 to 14 places the same way kind 0 does.
     */
    public LayoutCallback(IntPair measured, int i) {
        super(1);
        this.kind = i;
        this.measurer = measured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Placeable.place((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Placeable.placeRelative((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 2:
                Placeable.place((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 3:
                Placeable.place((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 4:
                Placeable.placeRelative((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 5:
                Placeable.placeRelative((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 6:
                Placeable.place((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 7:
                Placeable scope = (Placeable) obj;
                LayoutDirection2 direction = scope.getLayoutDirection();
                LayoutDirection2 ltr = LayoutDirection2.Ltr;
                IntPair measured = this.measurer;
                // Right-alignment needs a non-left-to-right direction and a non-zero width: x is
                // the receiver width minus the child width, so 300 - 120 gives 180. With width 0
                // that would be -120, so that case goes to the left-aligned branch.
                if (direction != ltr && scope.getWidth() != 0) {
                    int x = scope.getWidth() - measured.width;
                    int y = (int) 0L;
                    Placeable.placeWithOffset(scope, measured);
                    // x goes into the high 32 bits and y, here 0, into the low 32 bits of one long
                    // (180 becomes 180 << 32), which PackedPoint.add combines with the child's
                    // height before placeAt.
                    measured.placeAt(PackedPoint.add(y & 0xffffffffL | (long) (x - y) << 32, measured.height), 0.0f, null);
                } else {
                    Placeable.placeWithOffset(scope, measured);
                    measured.placeAt(PackedPoint.add(0L, measured.height), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 8:
                Placeable.placeRelative((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 9:
                Placeable.place((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 10:
                Placeable.placeWithLayer((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 11:
                Placeable.place((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 12:
                Placeable.placeRelative((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 13:
                Placeable.place((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 14:
                Placeable.placeRelative((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            // Covers kinds above 14 and negative kinds.
            default:
                Placeable.place((Placeable) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
