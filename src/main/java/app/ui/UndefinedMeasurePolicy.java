package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends ThrowingMeasurePolicy {
    public static final UndefinedMeasurePolicy UNDEFINED_POLICY = new UndefinedMeasurePolicy(0, "Undefined intrinsics block and it is required");
    public final int type;

    public UndefinedMeasurePolicy(int i, String str) {
        super(str);
        this.type = i;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope measureScope, List list, long j) {
        switch (this.type) {
            case 0:
                if (list.size() == 0) {
                    LineMap lines = LineMap.EMPTY;
                    return measureScope.layout(ConstraintBounds.minWidth(j), ConstraintBounds.minHeight(j), lines, PlacementBlocks.EMPTY);
                } else if (list.size() != 1) {
                    // Size to the largest child, clamped to the constraints.
                    ArrayList arrayList = new ArrayList(list.size());
                    int size = list.size();
                    int i = 0;
                    int i2 = 0;
                    int i3 = 0;
                    while (i < size) {
                        IntPair item = ((MeasurableChild) list.get(i)).measure(j);
                        i2 = Math.max(item.width, i2);
                        i3 = Math.max(item.height, i3);
                        arrayList.add(item);
                        i++;
                    }
                    LineMap lines2 = LineMap.EMPTY;
                    return measureScope.layout(ConstraintClamp.clampWidth(i2, j), ConstraintClamp.clampHeight(i3, j), lines2, new ForEachTask(5, arrayList));
                } else {
                    IntPair item2 = ((MeasurableChild) list.get(0)).measure(j);
                    LineMap lines3 = LineMap.EMPTY;
                    MeasureResult result = measureScope.layout(ConstraintClamp.clampWidth(item2.width, j), ConstraintClamp.clampHeight(item2.height, j), lines3, new LayoutCallback(item2, 10));
                    return result;
                }
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
