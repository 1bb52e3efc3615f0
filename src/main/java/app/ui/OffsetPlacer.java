package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Place blocks that put one measured child at an offset (R8 joined them under one name). Kind 1:
 * an enter/exit transition's child at its alignment offset plus its slide offset, drawn through the
 * transition's graphics-layer block (fade, scale). Kind 3: a child measured taller by an inset above
 * and below, raised by that inset so that it overlaps its surroundings
 * ({@link ComposeLambda#INSET_MEASURE}).
 */
public final class OffsetPlacer extends LambdaBase implements Function1 {
    public final int kind;
    public final IntPair placeable;
    public final long offset;
    public final long slideOffset;
    public final Function1 layerBlock;
    public final int inset;

    public OffsetPlacer(IntPair placeable, long offset, long slideOffset, Function1 layerBlock, int kind) {
        super(1);
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
        this.slideOffset = slideOffset;
        this.layerBlock = layerBlock;
        this.inset = 0;
    }

    public OffsetPlacer(int inset, int kind, IntPair placeable) {
        super(1);
        this.kind = kind;
        this.placeable = placeable;
        this.offset = 0L;
        this.slideOffset = 0L;
        this.layerBlock = null;
        this.inset = inset;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable placement = (Placeable) scope;
        if (this.kind == 1) {
            int x = (int) (this.offset >> 32) + (int) (this.slideOffset >> 32);
            int y = (int) this.offset + (int) this.slideOffset;
            long position = ((long) x << 32) | (y & 0xFFFFFFFFL);
            long at = PackedPoint.add(position, this.placeable.positionOffset);
            this.placeable.placeAt(at, 0.0f, this.layerBlock);
        } else {
            Placeable.place(placement, this.placeable, 0, -this.inset);
        }
        return Unit.INSTANCE;
    }
}
