/*
 * Lays out child measurables in one of two ways chosen by kind. Kind 0 hands the layout direction
 * held in extra to the Grid target and reports an empty 0×0 layout. Any other kind splits the
 * children by parent data into regular children and SpacerMarker children. Regular children are
 * measured to exact rectangles supplied by the provider in extra, and spacers are measured through
 * the target provider. The result takes its width and height from the incoming constraints, and a
 * PlacementLambda places both groups.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyImpl implements IntrinsicMeasurePolicy {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MeasurePolicyImpl(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
        // Kind 0 only records state on the target and places nothing; every other kind value takes
        // the measuring branch below.
        switch (this.kind) {
            case 0:
                {
                    ((Grid) this.target).setParentLayoutDirection((LayoutDirection2) this.extra);
                    EmptyPlacement placement = EmptyPlacement.INSTANCE;
                    return scope.layout(0, 0, EmptyMaps.INSTANCE, placement);
                }
            default:
                {
                    // 非间隔子项
                    int size = measurables.size();
                    // The first pass keeps the non-spacer children in their original order, so
                    // index i here lines up with index i of the bounds list.
                    ArrayList regular = new ArrayList<>(size);
                    int count = measurables.size();
                    for (int i = 0; i < count; i++) {
                        Object element = measurables.get(i);
                        if (!(((IntAccessor) element).getParentData() instanceof SpacerMarker)) {
                            regular.add(element);
                        }
                    }
                    // A null list places no regular children. Otherwise the i-th Bounds is paired
                    // with the i-th regular child, and a null entry drops that child. The bounds
                    // list must be no longer than the regular list, or regular.get(i) throws.
                    List boundsList = (List) ((ValueProvider4) this.extra).invoke();
                    ArrayList placed;
                    if (boundsList != null) {
                        placed = new ArrayList<>(boundsList.size());
                        int boundsCount = boundsList.size();
                        for (int i = 0; i < boundsCount; i++) {
                            Bounds bounds = (Bounds) boundsList.get(i);
                            AppLabel item;
                            if (bounds != null) {
                                IntAccessor measurable = (IntAccessor) regular.get(i);
                                float right = bounds.right;
                                float left = bounds.left;
                                // Size is floored and position is rounded. For left 10.4 and right
                                // 30.9 the width is floor(20.5) = 20 and x is round(10.4) = 10.
                                int width = (int) (float) Math.floor(right - left);
                                float bottom = bounds.bottom;
                                float top = bounds.top;
                                IntPair child = measurable.readChunk(Constraints2.create(width, (int) (float) Math.floor(bottom - top), 5));
                                int x = Math.round(left);
                                int y = Math.round(top);
                                // x 存高 32 位，y 存低 32 位
                                PackedPoint offset = new PackedPoint(y & 0xffffffffL | (long) x << 32);
                                item = new AppLabel(child, offset);
                            } else {
                                item = null;
                            }
                            if (item != null) {
                                placed.add(item);
                            }
                        }
                    } else {
                        placed = null;
                    }
                    // 间隔子项
                    int spacerSize = measurables.size();
                    // The second pass collects the SpacerMarker children, again in their original
                    // order, so each child lands in exactly one of the two lists.
                    ArrayList spacers = new ArrayList<>(spacerSize);
                    int spacerCount = measurables.size();
                    for (int i = 0; i < spacerCount; i++) {
                        Object element = measurables.get(i);
                        if (((IntAccessor) element).getParentData() instanceof SpacerMarker) {
                            spacers.add(element);
                        }
                    }
                    ArrayList measuredSpacers = Preconditions.measureWith(spacers, (ValueProvider4) this.target);
                    int layoutWidth = ConstraintsInfo.width(constraints);
                    int layoutHeight = ConstraintsInfo.height(constraints);
                    // The placement receives the regular children already paired with their
                    // offsets, plus the measured spacers. placed is null when the provider
                    // returned no list.
                    PlacementLambda placement = new PlacementLambda(placed, 18, measuredSpacers);
                    return scope.layout(layoutWidth, layoutHeight, EmptyMaps.INSTANCE, placement);
                }
        }
    }
}
