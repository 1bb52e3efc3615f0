/*
 * Placement block that places each non-null pointer Placeable in the receiving scope and skips
 * null array slots. Each offset comes from the gap between the pointer's size and a fixed center
 * point, scaled by how far the scale factor is from 1. Offsets are packed with x in the high 32
 * bits and y in the low 32 before they are unpacked for place.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PointerTransformBlock extends LambdaBase implements Function1 {
    public final IntPair[] pointers;
    public final ChildMaxPolicy scaleProvider;
    public final int centerX;
    public final int centerY;

    public PointerTransformBlock(IntPair[] pointers, ChildMaxPolicy scaleProvider, int centerX, int centerY) {
        super(1);
        this.pointers = pointers;
        this.scaleProvider = scaleProvider;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke(Object arg) {
        Placeable scope = (Placeable) arg;

        for (IntPair pointer : this.pointers) {
            if (pointer != null) {
                DelegatingStateProvider scaleState = this.scaleProvider.stateHolder;
                long pointerSize = (long) pointer.width << 32 | pointer.height & 4294967295L;
                long centerPoint = (long) this.centerX << 32 | this.centerY & 4294967295L;
                float scale = 1;
                // Per axis the offset is round((scale − 1) × (center − size) / 2); with scale set
                // to 1 here the factor is 0, so center 200 and width 100 give round(0 × 50) = 0.
                int offsetX = Math.round((scale + -1.0F) * (((int) (centerPoint >> 32) - (int) (pointerSize >> 32)) / 2.0F));
                long offset = Math.round((scale + -1.0F) * (((int) (centerPoint & 4294967295L) - (int) (pointerSize & 4294967295L)) / 2.0F))
                        & 4294967295L | (long) offsetX << 32;
                Placeable.place(scope, pointer, (int) (offset >> 32), (int) (offset & 4294967295L));
            }
        }

        return Unit.INSTANCE;
    }
}
