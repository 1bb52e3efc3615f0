/*
 * Collects single-argument lambdas for layout placement, derived-state read tracking and text
 * field scrolling, chosen by classId. Each constructor fixes the id and fills the shared Object
 * fields with the types that id's case casts back. The placement cases read measured children
 * (IntPair) and a measure scope, then position children through PlaceScope.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class LayoutLambda extends LambdaBase implements Function1 {
    public final int classId;
    /**
     * Holds the rows in case 0, the derived state in case 1, the LayoutSlot in cases 2 and
     * default, the children in case 3 and the scroll position in case 15.
     */
    public final Object $subject;
    public final Object $state;
    public final Object $row;
    /**
     * Holds the main-axis size in case 0, the nesting base in case 1, a placement extent in cases
     * 2 and default, and the row height in case 3.
     */
    public final int $rowIndex;

    /**
     * Builds case 0. The rows of measured children go in $subject, the measure scope in $row, and
     * the y offset of each row in $state.
     */
    public LayoutLambda(ArrayList arrayList, LayoutMeasureScope contentFactory2, int i, ArrayList arrayList2) {
        super(1);
        this.classId = 0;
        this.$subject = arrayList;
        this.$row = contentFactory2;
        this.$rowIndex = i;
        this.$state = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                PlaceScope placementScope = (PlaceScope) obj;
                ArrayList arrayList = (ArrayList) this.$subject;
                LayoutMeasureScope contentFactory2 = (LayoutMeasureScope) this.$row;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    List list = (List) arrayList.get(i);
                    int length = list.size();
                    int[] iArr = new int[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        // Each child's width is padded by the small spacing unless the child is
                        // last in its row. Example: widths 30, 40 and 20 with 8 px spacing become
                        // 38, 48 and 20.
                        iArr[i2] = ((IntPair) list.get(i2)).first + (i2 < ListHelpers.lastIndex(list) ? Math.round(contentFactory2.toPx(LayoutDefaults.SmallSpacing)) : 0);
                    }
                    CombinedSource histogram2D = Shapes.SPRING_LOW;
                    LayoutDirection2 layoutDirection = contentFactory2.getLayoutDirection();
                    int[] iArr2 = new int[length];
                    for (int i3 = 0; i3 < length; i3++) {
                        // The zeroed array receives the x positions that placeChildren computes
                        // from the padded widths.
                        iArr2[i3] = 0;
                    }
                    histogram2D.placeChildren(contentFactory2, this.$rowIndex, iArr, layoutDirection, iArr2);
                    int length2 = list.size();
                    for (int i4 = 0; i4 < length2; i4++) {
                        // Children are placed at their computed x and at their row's y taken from
                        // $state at the same row index.
                        PlaceScope.placeChild(placementScope, (IntPair) list.get(i4), iArr2[i4], ((Number) ((ArrayList) this.$state).get(i)).intValue());
                    }
                }
                return unit;
            case 1:
                // A derived state that reads itself cannot be computed, so the lambda throws.
                if (obj == ((StateValue2) this.$subject)) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                if (obj instanceof TrackedStateObject) {
                    // Records the smaller of the current depth (element minus $rowIndex) and any
                    // depth already stored for this object. An absent object compares against
                    // MAX_VALUE. Example: element 5 and base 2 give 3; a stored 1 keeps 1.
                    int i5 = ((IntHolder) this.$state).element - this.$rowIndex;
                    IndexTracker indexTracker = (IndexTracker) this.$row;
                    int iIndexOf = indexTracker.indexOf(obj);
                    indexTracker.insert(Math.min(i5, iIndexOf >= 0 ? indexTracker.values[iIndexOf] : Integer.MAX_VALUE), obj);
                }
                return unit;
            case 2:
                PlaceScope placementScope2 = (PlaceScope) obj;
                LayoutSlot layoutSlot = (LayoutSlot) this.$subject;
                int i6 = layoutSlot.index;
                TextLayoutInfo textLayoutResult = (TextLayoutInfo) layoutSlot.textRef.get();
                LayoutMeasureScope measureScope = (LayoutMeasureScope) this.$row;
                IntPair intPair = (IntPair) this.$state;
                // The indicator offset is computed horizontally, with the RTL flag, over the
                // child's width.
                AudioSessionMetrics audioSessionMetricsComputeIndicatorOffset = PlatformUtils.computeIndicatorOffset(measureScope, i6, layoutSlot.extent, textLayoutResult, measureScope.getLayoutDirection() == Direction.Rtl, intPair.first);
                Orientation orientation = Orientation.Horizontal;
                int i7 = intPair.first;
                layoutSlot.pair.place(orientation, audioSessionMetricsComputeIndicatorOffset, this.$rowIndex, i7);
                // The child is shifted left by the measurer's current offset.
                PlaceScope.placeChildAt(placementScope2, intPair, Math.round(-layoutSlot.pair.measurer.offset()), 0);
                return unit;
            case 3:
                PlaceScope placementScope3 = (PlaceScope) obj;
                int index = 0;
                // Each child's x comes from the precomputed positions array at the same index.
                for (IntPair intPair2 : (IntPair[]) this.$subject) {
                    int nextIndex = index + 1;
                    Checks.checkNotNull(intPair2);
                    Object parentData = intPair2.getParentData();
                    RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                    RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) this.$state;
                    rowMeasurePolicy.getClass();
                    HorizontalCrossAxisAlignment horizontalCrossAxisAlignment = rowColumnParentData != null ? rowColumnParentData.crossAxisAlignment : null;
                    // The y offset uses the child's own cross-axis alignment when its parent data
                    // has one, or else the policy's vertical alignment. Both get the free space,
                    // which is the row height minus the child height. Example: a 48 px row and a
                    // 20 px child leave 28.
                    PlaceScope.placeChild(placementScope3, intPair2, ((int[]) this.$row)[index], horizontalCrossAxisAlignment != null ? horizontalCrossAxisAlignment.align(this.$rowIndex - intPair2.second, Direction.Ltr) : rowMeasurePolicy.verticalAlignment.arrange(0, this.$rowIndex - intPair2.second));
                    index = nextIndex;
                }
                return unit;
            case 15: {
                // The text field's scroll: moves its position by the delta, within 0..maximum, and
                // gives back the part of the delta that was used.
                LayoutPair position = (LayoutPair) this.$subject;
                float delta = ((Number) obj).floatValue();
                float offset = position.first.getValue();
                float maximum = position.second.getValue();
                float newOffset = offset + delta;
                // Clamps the move to the range 0 to maximum. Example: offset 10, maximum 50 and
                // delta 45 give 55, so 40 is consumed and the offset becomes 50. Delta -15 gives
                // -5, so -10 is consumed.
                float consumed = newOffset > maximum ? maximum - offset : newOffset < 0.0f ? -offset : delta;
                position.first.setValue(offset + consumed);
                return consumed;
            }
            // Any classId other than 0 to 3 and 15 lands here. It places vertically: no RTL flag,
            // the offset is applied on y, and the extent is the child's height.
            default:
                PlaceScope placementScope4 = (PlaceScope) obj;
                LayoutSlot trackState = (LayoutSlot) this.$subject;
                int i8 = trackState.index;
                TextLayoutInfo textLayoutResult2 = (TextLayoutInfo) trackState.textRef.get();
                IntPair intPair3 = (IntPair) this.$state;
                AudioSessionMetrics trackOffset = PlatformUtils.computeIndicatorOffset((LayoutMeasureScope) this.$row, i8, trackState.extent, textLayoutResult2, false, intPair3.first);
                trackState.pair.place(Orientation.Vertical, trackOffset, this.$rowIndex, intPair3.second);
                PlaceScope.placeChildAt(placementScope4, intPair3, 0, Math.round(-trackState.pair.measurer.offset()));
                return unit;
        }
    }

    /** Kind 15: a text field's scroll delta consumer over its scroll position (Compose's textFieldScrollable). */
    public LayoutLambda(int kind, LayoutPair position) {
        super(1);
        this.classId = kind;
        this.$subject = position;
        this.$state = null;
        this.$row = null;
        this.$rowIndex = 0;
    }

    /**
     * Builds case 3. The children go in $subject, the x positions in $row and the row height in
     * $rowIndex.
     */
    public LayoutLambda(IntPair[] intPairArr, RowMeasurePolicy rowMeasurePolicy, int i, int[] iArr) {
        super(1);
        this.classId = 3;
        this.$subject = intPairArr;
        this.$state = rowMeasurePolicy;
        this.$rowIndex = i;
        this.$row = iArr;
    }

    public LayoutLambda(StateValue2 lazyState, IntHolder intHolder, IndexTracker indexTracker, int i) {
        super(1);
        this.classId = 1;
        this.$subject = lazyState;
        this.$state = intHolder;
        this.$row = indexTracker;
        this.$rowIndex = i;
    }

    /**
     * Takes classId from the last argument, so a 2 gives horizontal placement and other unmatched
     * values give the vertical default.
     */
    public LayoutLambda(LayoutMeasureScope contentFactory2, Factory factory, IntPair intPair, int i, int i2) {
        super(1);
        this.classId = i2;
        this.$row = contentFactory2;
        this.$subject = factory;
        this.$state = intPair;
        this.$rowIndex = i;
    }
}
