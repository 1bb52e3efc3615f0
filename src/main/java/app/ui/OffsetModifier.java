/*
 * A layout modifier node that measures its single child with the incoming constraints and reports
 * the child's size unchanged. Placement is handed to an OffsetPlacement built from this node, the
 * measured child and the scope.
 */
package app.ui;

public final class OffsetModifier extends DelegatingBase implements LayoutModifier {
    public boolean LayoutNode;
    public float NodeMeasuringIntrinsics;
    public float NodeOwner;

    @Override
    public final boolean needsUpdate() {
        // Always reports that no update is needed.
        return false;
    }

    @Override
    public final BackgroundTaskMeasured measure(LayoutMeasureScope os, IntAccessor measurable, long j) {
        // The child is measured once with constraints j, and its width and height become this
        // node's size, with no alignment lines.
        IntPair place = measurable.readChunk(j);
        int width = place.width;
        int height = place.height;
        OffsetPlacement placement = new OffsetPlacement(this, place, os, 13);
        return os.NodeWrapper(width, height, LineMaps.EMPTY, placement);
    }
}
