package app.ui;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ColumnMeasurePolicy implements IntrinsicMeasurePolicy, ScrollEngine, ColumnPolicy {
    public final NestedScrollingChild verticalArrangement;
    public final Measurer horizontalAlignment;

    public ColumnMeasurePolicy(NestedScrollingChild verticalArrangement, Measurer horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final int maxIntrinsicWidth(ViewportState scope, List list, int i) {
        int spacing = scope.roundPxToInt(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Unweighted children take their space first, weighted ones share what is left.
        int usedSpace = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0f;
        for (int i2 = 0; i2 < size; i2++) {
            IntAccessor child = (IntAccessor) list.get(i2);
            float weight = BandSetFactory.toFloat(BandSetFactory.weightOf(child));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - usedSpace;
                int mainSize = Math.min(child.convertIndexA(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                crossSize = Math.max(crossSize, child.convertIndexC(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (i == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(i - usedSpace, 0) / totalWeight);
        }
        int size2 = list.size();
        for (int i3 = 0; i3 < size2; i3++) {
            IntAccessor child = (IntAccessor) list.get(i3);
            float weight = BandSetFactory.toFloat(BandSetFactory.weightOf(child));
            if (weight > 0.0f) {
                crossSize = Math.max(crossSize, child.convertIndexC(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final int minIntrinsicHeight(ViewportState scope, List list, int i) {
        int spacing = scope.roundPxToInt(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int fixedSize = 0;
        float totalWeight = 0.0f;
        int maxWeightUnit = 0;
        for (int i2 = 0; i2 < size; i2++) {
            IntAccessor intAccessor = (IntAccessor) list.get(i2);
            float weight = BandSetFactory.toFloat(BandSetFactory.weightOf(intAccessor));
            int childSize = intAccessor.convertIndexB(i);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
            }
        }
        return ((size - 1) * spacing) + fixedSize + Math.round(maxWeightUnit * totalWeight);
    }

    @Override
    public final MeasureResult measure(MeasureScope3 measureScope, List list, long j) {
        int spacing = measureScope.roundPxToInt(this.verticalArrangement.getSpacing());
        return BandsScreen.measureWeightedChildren(this, Constraints.ll(j), Constraints.lI(j), Constraints.Oo(j), Constraints.OO(j), spacing, measureScope, list, new IntPair[list.size()], 0, list.size(), null, 0);
    }

    @Override
    public final int maxIntrinsicHeight(ViewportState scope, List list, int i) {
        int spacing = scope.roundPxToInt(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int fixedSize = 0;
        int maxWeightUnit = 0;
        float totalWeight = 0.0f;
        for (int i2 = 0; i2 < size; i2++) {
            IntAccessor intAccessor = (IntAccessor) list.get(i2);
            float weight = BandSetFactory.toFloat(BandSetFactory.weightOf(intAccessor));
            int childSize = intAccessor.convertIndexA(i);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
            }
        }
        return ((size - 1) * spacing) + fixedSize + Math.round(maxWeightUnit * totalWeight);
    }

    @Override
    public final void dispatch(int i, int[] sizes, int[] positions, MeasureScope3 measureScope) {
        this.verticalArrangement.onNestedPreScroll(measureScope, i, sizes, positions);
    }

    @Override
    public final int sizeOf(IntPair placeable) {
        return placeable.primary;
    }

    @Override
    public final int getSize(IntPair placeable) {
        return placeable.secondary;
    }

    @Override
    public final int minIntrinsicWidth(ViewportState scope, List list, int i) {
        int spacing = scope.roundPxToInt(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Unweighted children take their space first, weighted ones share what is left.
        int usedSpace = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0f;
        for (int i2 = 0; i2 < size; i2++) {
            IntAccessor child = (IntAccessor) list.get(i2);
            float weight = BandSetFactory.toFloat(BandSetFactory.weightOf(child));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - usedSpace;
                int mainSize = Math.min(child.convertIndexA(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                crossSize = Math.max(crossSize, child.minWidthFor(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (i == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(i - usedSpace, 0) / totalWeight);
        }
        int size2 = list.size();
        for (int i3 = 0; i3 < size2; i3++) {
            IntAccessor child = (IntAccessor) list.get(i3);
            float weight = BandSetFactory.toFloat(BandSetFactory.weightOf(child));
            if (weight > 0.0f) {
                crossSize = Math.max(crossSize, child.minWidthFor(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final long timeFor(int i, int i2, int i3, boolean z) {
        return z ? CoroutineBuilders.createDynamic(0, i3, i, i2) : Constraints2.create(0, i3, i, i2);
    }

    @Override
    public final MeasureResult placeHelper(IntPair[] placeables, MeasureScope3 measureScope, int[] positions, int i, int i2, int[] iArr2, int i3, int i4, int i5) {
        return measureScope.create(i2, i, Collections.emptyMap(), new ColumnMeasureBlock(placeables, this, i2, measureScope, positions));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ColumnMeasurePolicy columnMeasurePolicy = obj instanceof ColumnMeasurePolicy ? (ColumnMeasurePolicy) obj : null;
        return columnMeasurePolicy != null && Intrinsics.areEqual(this.verticalArrangement, columnMeasurePolicy.verticalArrangement) && this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
    }

    @Override
    public final int hashCode() {
        return this.horizontalAlignment.hashCode() + (this.verticalArrangement.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ")";
    }

    /** The remembered column policy ({@link BoxFactory#columnMeasurePolicy}) under the name the reverb panel calls it. */
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return BoxFactory.columnMeasurePolicy(arrangement, (Measurer) alignment, composer, changed);
    }
}
