/*
 * Layout modifier node that measures its child with the incoming constraints and reports the
 * child's size unchanged. It hands placement to a lambda that holds the placeable and this node,
 * which carries the mutable zIndex.
 */
package app.ui;

public final class ZIndexModifier extends DelegatingBase implements MeasureModifier {
    public float zIndex;

    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        IntPair placeable = measurable.readChunk(constraints);
        SwitchLambda placement = new SwitchLambda(placeable, 27, this);
        return scope.layout(placeable.width, placeable.height, LayoutDefaults.ALIGNMENT_LINES, placement);
    }

    public final String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
