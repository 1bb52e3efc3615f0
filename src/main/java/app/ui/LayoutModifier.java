package app.ui;

/**
 * A modifier node that measures and places the content it wraps (Compose's
 * {@code LayoutModifierNode}). Some nodes name the methods differently; each pair defaults to the
 * other, the second of each pair computing the default.
 */
public interface LayoutModifier {
    default MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        return measureScrollRange(scope, (Constraints2) measurable, constraints);
    }

    /** Measures the content as it is. */
    default MeasureResult measureScrollRange(LayoutMeasureScope scope, Constraints2 measurable, long constraints) {
        IntPair placeable = measurable.readChunk(constraints);
        return scope.create(placeable.width, placeable.height, java.util.Collections.emptyMap(),
                new PlacementBlock(placeable));
    }

    /**
     * The constraints an intrinsic-size node measures its content with (Compose's
     * IntrinsicSizeModifier.calculateContentConstraints); other nodes keep the incoming ones.
     */
    default long calculateConstraints(IntAccessor measurable, long constraints) {
        return constraints;
    }

    /** Whether an intrinsic-size node holds its content constraints within the incoming ones (enforceIncoming). */
    default boolean shouldMeasure() {
        return true;
    }

    default int minIntrinsicWidth(ModifierMeasureScope scope, IntAccessor measurable, int height) {
        return minIndexForOffset(scope, (Constraints2) measurable, height);
    }

    default int maxIntrinsicWidth(ModifierMeasureScope scope, IntAccessor measurable, int height) {
        return previousIndexForOffset(scope, (Constraints2) measurable, height);
    }

    default int minIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        return nextIndexForOffset(scope, (Constraints2) measurable, width);
    }

    default int maxIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        return maxIndexForOffset(scope, (Constraints2) measurable, width);
    }

    /** The intrinsics under the aspect-ratio node's shapes (ScaledSizeMeasure: its scope typed {@link Measurable}). */
    default int minIntrinsicWidth(Measurable scope, IntAccessor measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(Measurable scope, IntAccessor measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(Measurable scope, IntAccessor measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(Measurable scope, IntAccessor measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    default int minIndexForOffset(ModifierMeasureScope scope, Constraints2 measurable, int height) {
        return measurable.convertIndexC(height);
    }

    default int previousIndexForOffset(ModifierMeasureScope scope, Constraints2 measurable, int height) {
        return measurable.convertIndexD(height);
    }

    default int nextIndexForOffset(ModifierMeasureScope scope, Constraints2 measurable, int width) {
        return measurable.convertIndexB(width);
    }

    default int maxIndexForOffset(ModifierMeasureScope scope, Constraints2 measurable, int width) {
        return measurable.convertIndexA(width);
    }

    /**
     * {@link #measure(LayoutMeasureScope, IntAccessor, long)} as a node declares it with the scope and the
     * content under their short names ({@link NodeMeasureScope}, {@link MeasurableNode}): by default the content is
     * measured as it is and placed at the origin.
     */
    default ModifierMeasureResult measure(NodeMeasureScope scope, MeasurableNode measurable, long constraints) {
        IntPair placeable = (IntPair) measurable.measure(constraints);
        return scope._I_(placeable.width, placeable.height, java.util.Collections.emptyMap(), new PlacementBlock(placeable));
    }

    /** The intrinsic sizes as a node declares them with the content as a {@link MeasurableNode}. */
    default int minIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height) {
        return minIntrinsicWidth((ModifierMeasureScope) scope, (IntAccessor) measurable, height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height) {
        return maxIntrinsicWidth((ModifierMeasureScope) scope, (IntAccessor) measurable, height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width) {
        return minIntrinsicHeight((ModifierMeasureScope) scope, (IntAccessor) measurable, width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width) {
        return maxIntrinsicHeight((ModifierMeasureScope) scope, (IntAccessor) measurable, width);
    }

    /** Places a measured child at the origin. */
    final class PlacementBlock implements kotlin.jvm.functions.Function1 {
        private final IntPair placeable;

        PlacementBlock(IntPair placeable) {
            this.placeable = placeable;
        }

        @Override
        public Object invoke(Object scope) {
            Placeable.place((Placeable) scope, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
