/*
 * Turns five float offsets into a packed set of pixel bounds and applies those bounds to measuring
 * a child and to four index queries. Each public method first calls resolveScrollRange with its
 * scope as the ViewportState, so the bounds are rebuilt from the current fields on every call.
 * reverseLayout switches each method between two paths: when set, query inputs are not constrained
 * first, and measurement hands the incoming constraints to Constraints.constrain as a whole.
 */
package app.ui;

public final class BoundedScrollLayout extends DelegatingBase implements LayoutModifier {
    /**
     * Becomes the value packed as maxWidth; NaN leaves it at Integer.MAX_VALUE.
     */
    public float minOffset;
    /**
     * Becomes the value packed as minHeight, capped at maxHeight; NaN means 0.
     */
    public float maxOffset;
    /**
     * Becomes the value packed as minWidth, capped at maxWidth; NaN means 0.
     */
    public float startOffset;
    public boolean reverseLayout;
    /**
     * Becomes the value packed as maxHeight; NaN leaves it at Integer.MAX_VALUE.
     */
    public float endOffset;

    // Packs the target limits; an unset (NaN) bound is left open.
    public final long resolveScrollRange(ViewportState density) {
        int maxHeight;
        int maxWidth;
        if (Float.isNaN(this.minOffset)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            // Converted bounds are rounded and floored at 0, so a negative offset gives 0, while
            // Math.round saturates an enormous value to Integer.MAX_VALUE.
            maxWidth = Math.round(density.toPixels(this.minOffset));
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        if (Float.isNaN(this.endOffset)) {
            maxHeight = Integer.MAX_VALUE;
        } else {
            maxHeight = Math.round(density.toPixels(this.endOffset));
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        }
        int minWidth = Float.isNaN(this.startOffset) ? 0 : Math.round(density.toPixels(this.startOffset));
        if (minWidth < 0) {
            minWidth = 0;
        }
        // A lower bound never exceeds its upper bound: if minOffset gives 10 px and startOffset
        // gives 13 px, minWidth becomes 10.
        if (minWidth > maxWidth) {
            minWidth = maxWidth;
        }
        // A minimum that reaches Integer.MAX_VALUE, by saturation or by the cap against an open
        // maximum, is reset to 0, so the minimum is never unbounded.
        if (minWidth == Integer.MAX_VALUE) {
            minWidth = 0;
        }
        int minHeight = 0;
        if (!Float.isNaN(this.maxOffset)) {
            int height = Math.round(density.toPixels(this.maxOffset));
            if (height < 0) {
                height = 0;
            }
            if (height > maxHeight) {
                height = maxHeight;
            }
            if (height != Integer.MAX_VALUE) {
                minHeight = height;
            }
        }
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override // app.ui.LayoutModifier
    public final int maxIndexForOffset(ModifierMeasureScope layoutNodeWrapper, Constraints2 alignmentLinesOwner, int i) {
        // When Constraints.oo is true for the range, the value from Constraints.Oo is returned at
        // once and alignmentLinesOwner is never asked.
        long resolveScrollRange = resolveScrollRange(layoutNodeWrapper);
        if (Constraints.oo(resolveScrollRange)) {
            return Constraints.Oo(resolveScrollRange);
        }
        // The converted result always passes through constrainHeight, but i passes through
        // constrainWidth beforehand only when reverseLayout is off.
        if (!this.reverseLayout) {
            i = Constraints.constrainWidth(i, resolveScrollRange);
        }
        return Constraints.constrainHeight(alignmentLinesOwner.convertIndexA(i), resolveScrollRange);
    }

    @Override // app.ui.LayoutModifier
    public final int minIndexForOffset(ModifierMeasureScope layoutNodeWrapper, Constraints2 alignmentLinesOwner, int i) {
        long resolveScrollRange = resolveScrollRange(layoutNodeWrapper);
        if (Constraints.oO(resolveScrollRange)) {
            return Constraints.OO(resolveScrollRange);
        }
        if (!this.reverseLayout) {
            i = Constraints.constrainHeight(i, resolveScrollRange);
        }
        return Constraints.constrainWidth(alignmentLinesOwner.convertIndexC(i), resolveScrollRange);
    }

    @Override // app.ui.LayoutModifier
    public final int nextIndexForOffset(ModifierMeasureScope layoutNodeWrapper, Constraints2 alignmentLinesOwner, int i) {
        long resolveScrollRange = resolveScrollRange(layoutNodeWrapper);
        if (Constraints.oo(resolveScrollRange)) {
            return Constraints.Oo(resolveScrollRange);
        }
        if (!this.reverseLayout) {
            i = Constraints.constrainWidth(i, resolveScrollRange);
        }
        return Constraints.constrainHeight(alignmentLinesOwner.convertIndexB(i), resolveScrollRange);
    }

    @Override // app.ui.LayoutModifier
    public final MeasureResult measureScrollRange(LayoutMeasureScope scope, Constraints2 measurable, long constraints) {
        long limits;
        int minWidth;
        int maxHeight;
        int minHeight;
        int maxWidth;
        long resolveScrollRange = resolveScrollRange(scope);
        if (this.reverseLayout) {
            limits = Constraints.constrain(constraints, resolveScrollRange);
        } else {
            // A bound whose offset is set is taken from the range as is. An unset one keeps the
            // incoming constraint but stays consistent with the range: incomingMinWidth is lowered
            // to targetMaxWidth when larger, and incomingMaxWidth is raised to targetMinWidth when
            // smaller. The height pair follows the same rule.
            if (Float.isNaN(this.startOffset)) {
                int incomingMinWidth = Constraints.lI(constraints);
                int targetMaxWidth = Constraints.OO(resolveScrollRange);
                minWidth = incomingMinWidth > targetMaxWidth ? targetMaxWidth : incomingMinWidth;
            } else {
                minWidth = Constraints.lI(resolveScrollRange);
            }
            if (Float.isNaN(this.minOffset)) {
                int incomingMaxWidth = Constraints.OO(constraints);
                int targetMinWidth = Constraints.lI(resolveScrollRange);
                maxWidth = incomingMaxWidth < targetMinWidth ? targetMinWidth : incomingMaxWidth;
            } else {
                maxWidth = Constraints.OO(resolveScrollRange);
            }
            if (Float.isNaN(this.maxOffset)) {
                int incomingMinHeight = Constraints.ll(constraints);
                int targetMaxHeight = Constraints.Oo(resolveScrollRange);
                minHeight = incomingMinHeight > targetMaxHeight ? targetMaxHeight : incomingMinHeight;
            } else {
                minHeight = Constraints.ll(resolveScrollRange);
            }
            if (Float.isNaN(this.endOffset)) {
                int incomingMaxHeight = Constraints.Oo(constraints);
                int targetMinHeight = Constraints.ll(resolveScrollRange);
                maxHeight = incomingMaxHeight < targetMinHeight ? targetMinHeight : incomingMaxHeight;
            } else {
                maxHeight = Constraints.Oo(resolveScrollRange);
            }
            limits = Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
        }
        // The child is measured with the chosen limits, and the pair it reports supplies the two
        // sizes given to scope.create and also goes to the LayoutCallback.
        IntPair chunk = measurable.readChunk(limits);
        return scope.create(chunk.first, chunk.second, LayoutDefaults.EMPTY, new LayoutCallback(chunk, 11));
    }

    @Override // app.ui.LayoutModifier
    public final int previousIndexForOffset(ModifierMeasureScope layoutNodeWrapper, Constraints2 alignmentLinesOwner, int i) {
        long resolveScrollRange = resolveScrollRange(layoutNodeWrapper);
        if (Constraints.oO(resolveScrollRange)) {
            return Constraints.OO(resolveScrollRange);
        }
        if (!this.reverseLayout) {
            i = Constraints.constrainHeight(i, resolveScrollRange);
        }
        return Constraints.constrainWidth(alignmentLinesOwner.convertIndexD(i), resolveScrollRange);
    }
}
