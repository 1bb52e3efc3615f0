// Stand-in for androidx.compose.ui.graphics.BlockGraphicsLayerElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;


import java.util.Objects;

import app.ui.BlockGraphicsLayerModifier;
import app.ui.DelegatingBase;
import app.ui.StateHolder;

/** Draws its content in a layer whose properties a function sets. */
public final class BlockGraphicsLayerElement extends StateHolder {
    public final Function1 layerBlock;

    public BlockGraphicsLayerElement(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }

    @Override
    public DelegatingBase getState() {
        return new BlockGraphicsLayerModifier(layerBlock);
    }

    @Override
    public void setState(DelegatingBase node) {
        BlockGraphicsLayerModifier target = (BlockGraphicsLayerModifier) node;
        target.block = layerBlock;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BlockGraphicsLayerElement)) {
            return false;
        }
        BlockGraphicsLayerElement that = (BlockGraphicsLayerElement) other;
        return Objects.equals(layerBlock, that.layerBlock);
    }

    @Override
    public int hashCode() {
        return Objects.hash(layerBlock);
    }
}
