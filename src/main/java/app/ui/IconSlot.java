/*
 * Measures an icon slot as a square whose side follows an animated store, and places the icon at
 * an animated horizontal offset chosen from the start and end flags. Each measure pass works out a
 * target size and a target offset. It launches a coroutine for each store whose value differs from
 * its target, and fills the anchors only while both are NaN.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class IconSlot extends DelegatingBase implements LayoutModifier {
    public Interaction animation;
    public float anchorX;
    public float anchorY;
    public StateStore endOffset;
    public boolean isEnd;
    public boolean isStart;
    public StateStore startOffset;

    @Override
    public final boolean isAnimating() {
        return false;
    }

    @Override
    public final void restart() {
        CoroutineBuilders.launch(getScope(), null, new RestartCoroutine(this, null), 3);
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope contentFactory2, IntAccessor intAccessor, long j) {
        // True when the child has nonzero intrinsic height at the maximum width and nonzero
        // intrinsic width at the maximum height; together with isEnd it picks between the two size
        // constants.
        boolean z = intAccessor.intrinsicHeightFor(Constraints.maxWidth(j)) != 0 && intAccessor.intrinsicWidthFor(Constraints.maxHeight(j)) != 0;
        float fDpToPx = contentFactory2.dpToPx(isStart ? DimensConstants.IconSmallSize : (z || isEnd) ? androidx.compose.material3.o.o_2 : androidx.compose.material3.o.O_2);
        StateStore stateStore2 = this.startOffset;
        // The side uses the store's current value while one exists and the target size otherwise,
        // and the float is truncated toward zero.
        int i = (int) (stateStore2 != null ? ((Number) stateStore2.getCurrentValue()).floatValue() : fDpToPx);
        if (((i >= 0 ? 1 : 0) & (i >= 0 ? 1 : 0)) == 0) {
            ErrorReporter.report("width and height must be >= 0");
        }
        // The child is measured with fixed constraints of exactly i by i.
        IntPair placement = intAccessor.readChunk(Constraints2.fixed(i, i, i, i));
        // The default offset centres the icon: half of the container width minus the icon size in
        // dp, converted back to pixels.
        float fDpToPx2 = contentFactory2.dpToPx((androidx.compose.material3.o.I_2 - contentFactory2.pxToDp(fDpToPx)) / 2.0f);
        float fDpToPx3 = contentFactory2.dpToPx(androidx.compose.material3.o.l - androidx.compose.material3.o.o_2 - androidx.compose.material3.o.oo);
        float floatValue2 = fDpToPx2;
        boolean start = this.isStart;
        // Start and end together give the end position minus the border width; start alone gives
        // the border width; end alone gives the end position; neither keeps the centred offset.
        if (start && this.isEnd) {
            floatValue2 = fDpToPx3 - contentFactory2.dpToPx(DimensConstants.BorderWidth);
        } else if (start && !this.isEnd) {
            floatValue2 = contentFactory2.dpToPx(DimensConstants.BorderWidth);
        } else if (this.isEnd) {
            floatValue2 = fDpToPx3;
        }
        StateStore stateStore3 = this.startOffset;
        // A coroutine moves the start store only when its value state differs from the new size or
        // the store is missing.
        if (!Intrinsics.areEqual(stateStore3 != null ? (Float) stateStore3.valueState.getValue() : null, fDpToPx)) {
            CoroutineBuilders.launch(getScope(), null, new SetStartCoroutine(this, fDpToPx, null), 3);
        }
        StateStore stateStore4 = this.endOffset;
        if (!Intrinsics.areEqual(stateStore4 != null ? (Float) stateStore4.valueState.getValue() : null, floatValue2)) {
            CoroutineBuilders.launch(getScope(), null, new SetEndCoroutine(this, floatValue2, null), 3);
        }
        // The anchors are written only while both are NaN, so they take the first targets seen
        // after being set to NaN.
        if (Float.isNaN(this.anchorX) && Float.isNaN(this.anchorY)) {
            this.anchorX = fDpToPx;
            this.anchorY = floatValue2;
        }
        IconSlotPlacer placer = new IconSlotPlacer(placement, this, floatValue2);
        return contentFactory2.create(i, i, Alignment.EMPTY, placer);
    }
}
