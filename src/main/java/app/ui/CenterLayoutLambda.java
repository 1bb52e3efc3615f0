/*
 * Places up to three items in one row through LayoutPlacer: an optional start item at x 0, the
 * middle item at x middleOffset and y 0, and an optional end item right after the middle item. The
 * start and end items are centred vertically within size, with startOffset and endSize used as
 * their heights.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CenterLayoutLambda extends LambdaBase implements Function1 {
    public final IntPair startItem;
    public final int startOffset;
    public final int size;
    public final IntPair middleItem;
    public final int middleOffset;
    public final IntPair endItem;
    public final int endSize;
    public CenterLayoutLambda(IntPair intPair, int startOffset, int size, IntPair middleItem, int middleOffset, IntPair endItem, int endSize) {
        super(1);
        this.startItem = intPair;
        this.startOffset = startOffset;
        this.size = size;
        this.middleItem = middleItem;
        this.middleOffset = middleOffset;
        this.endItem = endItem;
        this.endSize = endSize;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope placer = (PlaceScope) obj;
        int size = this.size;
        IntPair startItem = this.startItem;
        if (startItem != null) {
            // The factor (1 + 0.0f) is 1, so y is round((size - startOffset) / 2). Size 48 with
            // startOffset 20 gives 14, and 49 with 20 gives 14.5, which rounds to 15.
            LayoutPlacer.place(placer, startItem, 0, Math.round(((1 + 0.0f) * ((size - this.startOffset) / 2.0f))));
        }
        IntPair middleItem = this.middleItem;
        int middleOffset = this.middleOffset;
        // The middle item is placed without a null check, and its width is read below, so it must
        // not be null.
        LayoutPlacer.place(placer, middleItem, middleOffset, 0);
        IntPair endItem = this.endItem;
        if (endItem != null) {
            // The end item's x follows the middle item: middleOffset 24 and width 100 put it at
            // 124.
            LayoutPlacer.place(placer, endItem, middleOffset + middleItem.width, Math.round(((1 + 0.0f) * ((size - this.endSize) / 2.0f))));
        }
        return Unit.INSTANCE;
    }
}
