package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the switch thumb ({@link IconSlot}) at its animated offset, or at its target before that runs. */
public final class IconSlotPlacer extends LambdaBase implements Function1 {
    public final IntPair placement;
    public final IconSlot node;
    public final float offset;

    public IconSlotPlacer(IntPair placement, IconSlot node, float offset) {
        super(1);
        this.placement = placement;
        this.node = node;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        StateStore end = this.node.endOffset;
        float x = end != null ? ((Number) end.getCurrentValue()).floatValue() : this.offset;
        PlaceScope.place((PlaceScope) obj, this.placement, (int) x, 0);
        return Unit.INSTANCE;
    }
}
