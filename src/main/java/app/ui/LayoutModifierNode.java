/*
 * Wraps a LayoutModifier as one step in a chain of layout coordinators: measuring, intrinsic sizes
 * and drawing are all handed to the modifier or to the next coordinator held in layoutNode, which
 * must be non-null whenever they run. measure passes the incoming constraints to remeasure, lets
 * the modifier measure the inner coordinator, and stores the result as this node's size. Alignment
 * lines come from alignmentCache when one exists, and are otherwise computed through ValueBox. The
 * constructor and setMeasurer both reject a modifier whose node has bit 512 of kindSet set.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class LayoutModifierNode extends LayoutCoordinator {
    public static final PaintWrapper borderPaint;
    public ForwardingOps alignmentCache;
    public LayoutModifier measurer;

    // Paint used to outline layout bounds when that debug option is on
    static {
        PaintWrapper newPaint = Composables.newPaint();
        newPaint.setColor2(Color3.BOUNDS_COLOR);
        newPaint.setStrokeWidth2(1.0f);
        newPaint.setStyle2(1);
        borderPaint = newPaint;
    }

    public LayoutModifierNode(LayoutNode content, LayoutModifier layoutModifier) {
        super(content);
        this.measurer = layoutModifier;
        // The cache is built eagerly only when the content node has a layout child; otherwise
        // ensureAlignmentCache creates it later on demand.
        this.alignmentCache = content.layoutChild != null ? new ForwardingOps(this) : null;
        // A modifier whose node has bit 512 of kindSet set makes construction fail with
        // ClassCastException.
        if ((((DelegatingBase) layoutModifier).node.kindSet & 512) != 0) {
            throw new ClassCastException();
        }
    }

    @Override
    public final DelegatingBase getInfo() {
        return ((DelegatingBase) this.measurer).node;
    }

    @Override
    public final int getAlignmentLine(AlignmentKey alignmentKey) {
        // With a cache, a key that was never recorded yields Integer.MIN_VALUE instead of falling
        // back to computing the line.
        LookaheadMeasurer snapshot2 = this.alignmentCache;
        if (snapshot2 != null) {
            AlignmentLinesMap alignmentLinesMap = snapshot2.lines;
            int indexOf = alignmentLinesMap.indexOf(alignmentKey);
            if (indexOf >= 0) {
                return alignmentLinesMap.values[indexOf];
            }
            return Integer.MIN_VALUE;
        }
        return ValueBox.alignmentLine(this, alignmentKey);
    }

    @Override
    public final LookaheadMeasurer getAlignmentCache() {
        return this.alignmentCache;
    }

    @Override
    public final void ensureAlignmentCache() {
        if (this.alignmentCache == null) {
            this.alignmentCache = new ForwardingOps(this);
        }
    }

    /**
     * Each intrinsic query passes this node as scope and the next coordinator as the measurable,
     * so the modifier decides how the inner size maps to its own.
     */
    @Override
    public final int maxIntrinsicWidth(int size) {
        LayoutModifier layoutModifier = this.measurer;
        LayoutCoordinator layoutNode = this.layoutNode;
        UiUtils.checkNotNull(layoutNode);
        return layoutModifier.maxIntrinsicWidth(this, layoutNode, size);
    }

    @Override
    public final int maxIntrinsicHeight(int size) {
        LayoutModifier layoutModifier = this.measurer;
        LayoutCoordinator layoutNode = this.layoutNode;
        UiUtils.checkNotNull(layoutNode);
        return layoutModifier.maxIntrinsicHeight(this, layoutNode, size);
    }

    @Override
    public final int minIntrinsicWidth(int size) {
        LayoutModifier layoutModifier = this.measurer;
        LayoutCoordinator layoutNode = this.layoutNode;
        UiUtils.checkNotNull(layoutNode);
        return layoutModifier.minIntrinsicWidth(this, layoutNode, size);
    }

    @Override
    public final int minIntrinsicHeight(int size) {
        LayoutModifier layoutModifier = this.measurer;
        LayoutCoordinator layoutNode = this.layoutNode;
        UiUtils.checkNotNull(layoutNode);
        return layoutModifier.minIntrinsicHeight(this, layoutNode, size);
    }

    @Override
    public final IntPair measure(long constraints) {
        remeasure(constraints);
        LayoutModifier layoutModifier = this.measurer;
        LayoutCoordinator layoutNode = this.layoutNode;
        UiUtils.checkNotNull(layoutNode);
        // The modifier's result becomes this coordinator's measured size, and measure returns this
        // coordinator to the caller.
        setMeasuredSize(layoutModifier.measure(this, layoutNode, constraints));
        updateMeasured();
        return this;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // When isPlacingFlag is set the early return skips onPlaced and the layer release.
        if (this.isPlacingFlag) {
            return;
        }
        onPlaced();
        layer().release();
        UiUtils.checkNotNull(this.layoutNode);
    }

    @Override
    public final void draw(DrawCanvas canvas, ContentLayer renderable2) {
        LayoutCoordinator layoutNode = this.layoutNode;
        UiUtils.checkNotNull(layoutNode);
        layoutNode.render(canvas, renderable2);
        if (((ActionModeHost) OwnerLookup.getOwner(this.layoutNodeOwner)).getShowLayoutBounds()) {
            // size packs width in the high 32 bits and height in the low 32 bits. For example,
            // 0x0000006400000032 gives width 100 and height 50, so the outline runs from 0.5 to
            // 99.5 and 49.5, keeping the 1-pixel stroke inside the bounds.
            long packedSize = this.size;
            int width = (int) (packedSize >> 32);
            int height = (int) (packedSize & 4294967295L);
            canvas.drawRect(0.5f, 0.5f, width - 0.5f, height - 0.5f, borderPaint);
        }
    }

    public final void setMeasurer(LayoutModifier layoutModifier) {
        // Passing a modifier equal to the current one bypasses the kindSet check.
        if (!layoutModifier.equals(this.measurer) && (((DelegatingBase) layoutModifier).node.kindSet & 512) != 0) {
            throw new ClassCastException();
        }
        this.measurer = layoutModifier;
    }
}
