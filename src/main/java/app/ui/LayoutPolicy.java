/*
 * Implements both measure variants in one class and switches on kind per call. The source is read
 * as an ItemRenderer only in variant 0, while the other variant passes this policy itself to its
 * placement lambda.
 */
package app.ui;

import java.util.List;

/**
 * Measure policy with two variants selected by {@code kind}: variant 0 measures the single child
 * at the size given by an {@link ItemRenderer}, the other fills the maximum constraints.
 */
public final class LayoutPolicy implements IntrinsicMeasurePolicy {

    public final int  kind;
    public final Object source;

    public LayoutPolicy(int kind, Object source) {
        this.kind   = kind;
        this.source = source;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
        switch (kind) {
            case 0: {
                Preconditions.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Preconditions.checkNotNullParameter(measurables, StringDecoders.decode(new byte[]{}, new byte[]{}));
                ItemRenderer r = (ItemRenderer) source;
                // Width is the renderer's scroll offset rounded up and clamped into the
                // constraints, so 12.2 becomes 13 before clamping.
                int width  = Constraints2.constrainWidth((int) (float) Math.ceil(r.getScrollOffset()), constraints);
                // Height takes paddingX through the same rounding and clamping, so the two sizes
                // come from separate renderer values.
                int height = Constraints2.constrainHeight((int) (float) Math.ceil(r.paddingX), constraints);
                // Only the first measurable is measured; any further children are ignored.
                IntAccessor measurable = (IntAccessor) ListUtils.first(measurables);
                boolean widthValid = width >= 0;
                boolean heightValid = height >= 0;
                if (!(widthValid & heightValid)) ErrorReporter.report("width and height must be >= 0");
                // Fixed constraints force the child to exactly width by height.
                IntPair placeable = measurable.readChunk(Constraints2.fixedConstraints(width, width, height, height));
                return scope.create(width, height, MapUtils.mapOf(new AppLabel(TextStyles.primary, (int) r.paddingY), new AppLabel(TextStyles.secondary, (int) r.paddingY)), new IndexedFunction2(2, placeable));
            }
            default: {
                int width  = Constraints.maxWidth(constraints);
                int height = Constraints.maxHeight(constraints);
                SwitchLambda placement = new SwitchLambda(measurables, 0, this);
                return scope.create(width, height, Alignment.CENTER, placement);
            }
        }
    }
}
