/*
 * Layout modifier node that measures its one child with the incoming constraints and reports a
 * result whose two dimensions are the measured IntPair's packedValue and count, with no alignment
 * lines. Placement is handed to a LayerPlacementBlock built from that pair, tag 10 and this node,
 * and bounds are never clipped.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import app.ui.LayerPlacementBlock;
import app.ui.MeasuringModifierNode;

public final class BlockGraphicsLayerModifier extends DelegatingBase implements MeasuringModifierNode {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final boolean getClipToBounds() {
        return false;
    }

    @Override
    public final MeasureResult oo(LayoutMeasureScope contentFactory2, IntAccessor intAccessor, long j) {
        IntPair intPair = intAccessor.measure(j);
        int i = intPair.packedValue;
        int i2 = intPair.count;
        LayerPlacementBlock placementBlock = new LayerPlacementBlock(intPair, 10, this);
        return contentFactory2.create(i, i2, Collections.emptyMap(), placementBlock);
    }

    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
