/*
 * A measure modifier that enforces minimum sizes given in density units, where NaN in a field
 * means no minimum. The intrinsic clamps use minLeft for widths and minTop for heights. They round
 * the minimum to pixels and never return a value below it: for example, if roundToPx gives 25 and
 * the intrinsic gives 20, the result is 25, while 30 stays 30. layoutRange raises only a zero
 * incoming minimum, then measures the child and reports its size.
 */
package app.ui;

public final class SizeClamp extends DelegatingBase implements MeasureModifier {
    public float minLeft, minTop;

    @Override
    public final int clampWidth(ModifierMeasureScope measurable, IntAccessor intrinsic, int specified) {
        // NaN is checked first because a NaN minimum is never rounded, and it counts as 0.
        int min = Float.isNaN(minLeft) ? 0 : measurable.roundToPx(minLeft);
        int a = intrinsic.convertIndexA(specified);
        return a < min ? min : a;
    }

    @Override
    public final int clampHeight(ModifierMeasureScope measurable, IntAccessor intrinsic, int specified) {
        int min = Float.isNaN(minTop) ? 0 : measurable.roundToPx(minTop);
        int c = intrinsic.convertIndexC(specified);
        return c < min ? min : c;
    }

    @Override
    public final int clampRight(ModifierMeasureScope measurable, IntAccessor intrinsic, int totalSize) {
        int min = Float.isNaN(minLeft) ? 0 : measurable.roundToPx(minLeft);
        int b = intrinsic.convertIndexB(totalSize);
        return b < min ? min : b;
    }

    @Override
    public final int clampBottom(ModifierMeasureScope measurable, IntAccessor intrinsic, int totalSize) {
        int min = Float.isNaN(minTop) ? 0 : measurable.roundToPx(minTop);
        int d = intrinsic.convertIndexD(totalSize);
        return d < min ? min : d;
    }

    @Override
    public final MeasureResult layoutRange(final LayoutMeasureScope scope,
                                                final IntAccessor getWidth,
                                                final long $constraints) {
        // An unset (zero) minimum is raised to the configured size, capped at the maximum
        final int minW = Float.isNaN(minTop) || Constraints.minWidth($constraints) != 0
                ? Constraints.minWidth($constraints)
                : Math.min(Constraints.maxWidth($constraints), Math.max(0, scope.roundToPx(minTop)));
        // For example, with a min of 0, a max of 100 and a configured size that rounds to 150, the
        // min becomes 100. A negative rounding gives 0, and a nonzero incoming min such as 40 is
        // kept as it is.
        final int minH = Float.isNaN(minLeft) || Constraints.minHeight($constraints) != 0
                ? Constraints.minHeight($constraints)
                : Math.min(Constraints.maxHeight($constraints), Math.max(0, scope.roundToPx(minLeft)));
        // Only the minimums change; both maximums are passed through unchanged.
        final IntPair size = getWidth.readChunk(Constraints2.of(
                minW,
                Constraints.maxWidth($constraints),
                minH,
                Constraints.maxHeight($constraints)));
        return scope.create(size.width, size.height, Alignment.NONE,
                new LayoutCallback(size, 15));
    }
}
