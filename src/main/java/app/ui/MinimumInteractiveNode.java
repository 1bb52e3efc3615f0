package app.ui;

/** Gives an interactive element at least the minimum touch size (48 dp square), its content centred in it (Material's minimumInteractiveComponentSize). */
public final class MinimumInteractiveNode extends DelegatingBase implements LayoutModifier {
    public static final float MINIMUM_SIZE_DP = 48.0f;

    @Override
    public MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        int minimum = scope.roundToPx(MINIMUM_SIZE_DP);
        IntPair placeable = measurable.readChunk(constraints);
        int width = Constraints.constrainWidth(Math.max(placeable.width, minimum), constraints);
        int height = Constraints.constrainHeight(Math.max(placeable.height, minimum), constraints);
        return scope.create(width, height, java.util.Collections.emptyMap(),
                new PaddingValuesNode.PlaceAt(placeable, Math.round((width - placeable.width) / 2.0f), Math.round((height - placeable.height) / 2.0f)));
    }
}
