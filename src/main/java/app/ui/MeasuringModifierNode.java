package app.ui;

/**
 * A layout modifier node under the short name some nodes implement (Compose's
 * {@code LayoutModifierNode}): {@link #oo} measures, and the node's layer may clip to its bounds.
 */
public interface MeasuringModifierNode extends LayoutModifier {
    MeasureResult oo(LayoutMeasureScope scope, IntAccessor measurable, long constraints);

    /** Whether the content is clipped to the node's bounds. */
    boolean getClipToBounds();

    @Override
    default MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        return oo(scope, measurable, constraints);
    }
}
