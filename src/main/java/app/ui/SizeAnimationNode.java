/*
 * Layout modifier node that measures its child and reports a size that either follows the child
 * directly or is animated through animationSpec. Sizes are packed as the child's width in the
 * upper 32 bits and placeable.data in the lower 32. animatedSize keeps the last size reported
 * outside a lookahead pass.
 */
package app.ui;

public final class SizeAnimationNode extends ModifierNodeBase implements LayoutModifier {
    public MutableValue lookahead;
    public SelectorCache animationSpec;
    public long animatedSize;
    public DelegatingStateProvider sizeTransform;

    @Override
    public final void resetState() {
        this.animatedSize = androidx.compose.animation.o.o;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope iMeasureScope, IntAccessor concurrentBuilder, long j) {
        IntPair placeable = concurrentBuilder.readChunk(j);
        long size;
        // In lookahead the child's size is used unanimated and animatedSize is left as it was.
        if (iMeasureScope.isLookahead()) {
            // E.g. width 100 and data 40 pack to (100L << 32) | 40; the mask keeps a negative
            // lower value from spilling its sign bits into the upper half.
            size = (long) placeable.width << 32 | placeable.data & 4294967295L;
        } else {
            SelectorCache selector = this.animationSpec;
            if (selector == null) {
                size = (long) placeable.width << 32 | placeable.data & 4294967295L;
                this.animatedSize = size;
            } else {
                int width = placeable.width;
                long packInts = placeable.data & 4294967295L | (long) width << 32;
                DerivedStateValue derivedStateValue = selector.animate(new PixelUtils(this, packInts), new Transform(0, packInts, this));
                size = ((PackedOffset) derivedStateValue.getValue()).packed;
                this.animatedSize = ((PackedOffset) derivedStateValue.getValue()).packed;
            }
        }
        // The shift by 32 recovers the width and the low mask recovers the lower value; SizeLambda
        // receives the placeable and the packed size.
        return iMeasureScope.create((int) (size >> 32), (int) (4294967295L & size), Alignment.CENTER, new SizeLambda(this, placeable, size));
    }

    public SizeAnimationNode(int i) {
        super(i);
    }
}
