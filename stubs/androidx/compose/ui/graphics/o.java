// Stand-in for the graphics-layer helpers of androidx.compose.ui.graphics, under the short name the app's
// code calls; written from the app's callers, not from the library's source.
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

import app.ui.ChainedElement;
import app.ui.ShapeSpec;

/** Graphics layers. */
public final class o {
    /** graphicsLayer(block): a layer whose properties the block sets. */
    public static ChainedElement o(ChainedElement modifier, Function1 block) {
        return modifier.then(new BlockGraphicsLayerElement(block));
    }

    /**
     * graphicsLayer(alpha, shadowElevation, shape, clip) with defaults: bit 2 of {@code mask} leaves the
     * alpha at 1, bit 5 the shadow elevation at 0, bit 11 the shape rectangular, bit 12 the clip off.
     * {@code unused} stands for a layer property the app never sets.
     */
    public static ChainedElement O(ChainedElement modifier, float alpha, float shadowElevation, float unused, ShapeSpec shape, boolean clip, int mask) {
        return modifier.then(new GraphicsLayerElement((mask & 4) != 0 ? 1.0f : alpha, (mask & 32) != 0 ? 0.0f : shadowElevation,
                (mask & 2048) != 0 ? null : shape, (mask & 4096) == 0 && clip));
    }
}
