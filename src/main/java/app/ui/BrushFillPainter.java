/*
 * Implements a one-argument draw callback that resets the given Animator and then draws the held
 * shader with PaintScope.drawPathOffset in one of three ways. When $skipSaveRestore is set, it
 * draws at $translate with no canvas change. When the x half of $translate is below $threshold, it
 * saves the canvas, applies a rectangle inset by $trimPathEndPaddingPx on every side, draws, and
 * restores. Otherwise it draws with the offset, size and color filter, passing $threshold and
 * $translate through Preconditions.withX.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BrushFillPainter extends LambdaBase implements Function1 {
    public final PaintFilter $colorFilter;
    public final long $offset;
    public final boolean $skipSaveRestore;
    public final long $size;
    public final float $threshold;
    public final float $trimPathEndPaddingPx;
    public final long $translate;
    public final ShaderHolder $tsb;

    public BrushFillPainter(boolean z, ShaderHolder shaderHolder, long j, float f, float f2, long j2, long j3, PaintFilter paintFilter) {
        super(1);
        this.$skipSaveRestore = z;
        this.$tsb = shaderHolder;
        this.$translate = j;
        this.$threshold = f;
        this.$trimPathEndPaddingPx = f2;
        this.$offset = j2;
        this.$size = j3;
        this.$colorFilter = paintFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        Animator animator = (Animator) obj;
        animator.reset();
        if (this.$skipSaveRestore) {
            PaintScope.drawPathOffset(animator, this.$tsb, 0, 0L, this.$translate, null, 246);
        } else if (Float.intBitsToFloat((int) (this.$translate >> 32)) < this.$threshold) {
            float f = this.$trimPathEndPaddingPx;
            Counter counter = animator.drawContext;
            // The draw size uses the same packing, so the rectangle runs from the padding to width
            // and height minus the padding; a 100 by 60 size with padding 8 gives 8, 8, 92, 52.
            float intBitsToFloat = Float.intBitsToFloat((int) (counter.getSize() >> 32)) - f;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (counter.getSize() & 4294967295L)) - f;
            StartupManager canvasState = counter.canvasState;
            // The size is captured before save so the finally block can hand it back to
            // restoreCanvas with the canvas.
            long savedSize = canvasState.getSize();
            canvasState.getCanvas().save();
            try {
                ((TaggedHolder) canvasState.transform).addPathOp(f, f, intBitsToFloat, intBitsToFloat2, 0);
                PaintScope.drawPathOffset(animator, this.$tsb, 0, 0L, this.$translate, null, 246);
            } finally {
                // The restore sits in finally, so the save is undone even if the draw throws, and
                // later draws on this canvas don't inherit the inset rectangle.
                StringFormatter.restoreCanvas(canvasState, savedSize);
            }
        } else {
            PaintScope.drawPathOffset(animator, this.$tsb, this.$offset, this.$size, Preconditions.withX(this.$threshold, this.$translate), this.$colorFilter, 208);
        }
        // A Function1 must return an object, so the Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
