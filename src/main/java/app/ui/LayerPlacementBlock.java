package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places a measured layout in a layer whose properties its node's block sets (the placement of a graphics-layer node). */
public final class LayerPlacementBlock implements Function1 {
    public final IntPair placeable;
    public final int kind;
    public final BlockGraphicsLayerModifier node;

    public LayerPlacementBlock(IntPair placeable, int kind, BlockGraphicsLayerModifier node) {
        this.placeable = placeable;
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke(Object scope) {
        ((Placeable) scope).placeRelative(placeable, 0, 0, 0.0f, node.block);
        return Unit.INSTANCE;
    }
}
