package app.ui;

/** Pads its content by padding values (Compose's {@code PaddingValuesModifier}). */
public final class PaddingValuesNode extends DelegatingBase implements LayoutModifier {
    public PaddingProvider paddingValues;

    public PaddingValuesNode(PaddingProvider paddingValues) {
        this.paddingValues = paddingValues;
    }

    @Override
    public MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        LayoutDirection2 direction = scope.getLayoutDirection();
        int left = scope.roundToPx(paddingValues.calculateLeftPadding(direction));
        int top = scope.roundToPx(paddingValues.calculateTopPadding());
        int right = scope.roundToPx(paddingValues.calculateRightPadding(direction));
        int bottom = scope.roundToPx(paddingValues.calculateBottomPadding());
        int horizontal = left + right, vertical = top + bottom;
        IntPair placeable = measurable.readChunk(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(placeable.width + horizontal, constraints);
        int height = Constraints.constrainHeight(placeable.height + vertical, constraints);
        return scope.create(width, height, java.util.Collections.emptyMap(), new PlaceAt(placeable, left, top));
    }

    /** Places the content at an offset. */
    static final class PlaceAt implements kotlin.jvm.functions.Function1 {
        final IntPair placeable;
        final int x;
        final int y;

        PlaceAt(IntPair placeable, int x, int y) {
            this.placeable = placeable;
            this.x = x;
            this.y = y;
        }

        @Override
        public Object invoke(Object scope) {
            Placeable.place((Placeable) scope, placeable, x, y);
            return kotlin.Unit.INSTANCE;
        }
    }
}
