/*
 * A measure scope that forwards every unit conversion and the enabled query to the wrapped
 * ViewportState. It supplies its own layout direction and builds measure results itself. The
 * delegate and direction are fixed at construction, so one instance reports one direction for its
 * whole lifetime.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MeasureScopeDelegate2 implements LayoutMeasureScope, ViewportState {

    public final ViewportState delegate;
    public final LayoutDirection2 layoutDirection;

    public MeasureScopeDelegate2(ViewportState delegate, LayoutDirection2 layoutDirection) {
        this.layoutDirection = layoutDirection;
        this.delegate = delegate;
    }

    @Override
    public float spToPx(long x) {
        return delegate.spToPx(x);
    }

    @Override
    public long pxToSpPacked(float fontScale) {
        return delegate.pxToSpPacked(fontScale);
    }

    @Override
    public float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public float spToDpScaled(long x) {
        return delegate.spToDpScaled(x);
    }

    @Override
    public long pxToSpPackedFloat(long x) {
        return delegate.pxToSpPackedFloat(x);
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public float pxToDp(float alpha) {
        return delegate.pxToDp(alpha);
    }

    @Override
    public long dpToSpPacked(float alpha) {
        return delegate.dpToSpPacked(alpha);
    }

    @Override
    public long convertPackedDpToPx(long i) {
        return delegate.convertPackedDpToPx(i);
    }

    @Override
    public MeasureResult createWith(int i, int i10, Map map, Function1 function1) {
        // Negative sizes are clamped to zero before the range check, so -5 becomes 0 and passes.
        int coerceAtLeast = i < 0 ? 0 : i;
        int coerceAtLeast2 = i10 < 0 ? 0 : i10;
        // The mask -16777216 is 0xFF000000, so any bit above the low 24 fails the check: 16777215
        // passes, while 16777216 or 20000000 reach require.
        if ((coerceAtLeast & -16777216) != 0 || (coerceAtLeast2 & -16777216) != 0) {
            PreconditionErrors.require("Size(" + coerceAtLeast + "" + coerceAtLeast2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The clamped sizes, not the raw arguments, go into the result together with the given
        // alignment map.
        return new CacheMetadata(coerceAtLeast, coerceAtLeast2, map);
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public int roundPxToInt(float alpha) {
        return delegate.roundPxToInt(alpha);
    }

    @Override
    public float intPxToDp(int i) {
        return delegate.intPxToDp(i);
    }

    @Override
    public float dpToPx(float alpha) {
        return delegate.dpToPx(alpha);
    }

    @Override
    public float getFontScale() {
        return delegate.getFontScale();
    }
}
