package app.ui;

/**
 * A layout modifier node whose methods go by other names: {@link #layoutRange} measures, and the
 * clamps give the intrinsic sizes. Each defaults to what {@link LayoutModifier} does.
 */
public interface MeasureModifier extends LayoutModifier {
    @Override
    default MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        return layoutRange(scope, measurable, constraints);
    }

    default MeasureResult layoutRange(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        return LayoutModifier.super.measure(scope, measurable, constraints);
    }

    @Override
    default int minIntrinsicWidth(ModifierMeasureScope scope, IntAccessor measurable, int height) {
        return clampHeight(scope, measurable, height);
    }

    @Override
    default int maxIntrinsicWidth(ModifierMeasureScope scope, IntAccessor measurable, int height) {
        return clampBottom(scope, measurable, height);
    }

    @Override
    default int minIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        return clampRight(scope, measurable, width);
    }

    @Override
    default int maxIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        return clampWidth(scope, measurable, width);
    }

    default int clampHeight(ModifierMeasureScope scope, IntAccessor measurable, int height) {
        return LayoutModifier.super.minIntrinsicWidth(scope, measurable, height);
    }

    default int clampBottom(ModifierMeasureScope scope, IntAccessor measurable, int height) {
        return LayoutModifier.super.maxIntrinsicWidth(scope, measurable, height);
    }

    default int clampRight(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        return LayoutModifier.super.minIntrinsicHeight(scope, measurable, width);
    }

    default int clampWidth(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        return LayoutModifier.super.maxIntrinsicHeight(scope, measurable, width);
    }
}
