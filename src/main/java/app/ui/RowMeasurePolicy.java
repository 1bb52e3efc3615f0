/*
 * Measures and places a horizontal row of children, where width is the main axis and height the
 * cross axis. The four intrinsic methods estimate the row's size from child intrinsics. Children
 * with positive weight get a share of space proportional to that weight, others are measured at
 * their own size, and the arrangement's spacing goes between neighbours. measure passes this
 * policy, the constraints and the spacing to BandsScreen.measureWeightedChildren. timeFor,
 * dispatch and the nine-argument measure provide constraint building, child positioning through
 * the arrangement, and the final result.
 */
package app.ui;

import java.util.List;

public final class RowMeasurePolicy implements IntrinsicMeasurePolicy, ScrollEngine, RowPolicy, RowMeasureBlocks, SpacedRowMeasurePolicy, MeasureBuilder {
    /**
     * Supplies the gap between neighbours and places children along the width.
     */
    public final ArrangementStrategy horizontalArrangement;
    /**
     * Only its bias takes part in hashCode.
     */
    public final VerticalBias verticalAlignment;

    public RowMeasurePolicy(ArrangementStrategy arrangementStrategy, VerticalBias verticalBias) {
        this.horizontalArrangement = arrangementStrategy;
        this.verticalAlignment = verticalBias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) obj;
        return Preconditions.areEqual(this.horizontalArrangement, rowMeasurePolicy.horizontalArrangement) && Preconditions.areEqual(this.verticalAlignment, rowMeasurePolicy.verticalAlignment);
    }

    @Override
    public final int getSize(IntPair viewSize) {
        return viewSize.height;
    }

    @Override
    public final int sizeOf(IntPair viewSize) {
        return viewSize.width;
    }

    @Override
    public final int hashCode() {
        // Combines the arrangement's hash with the alignment's bias using the usual factor 31.
        return Float.hashCode(this.verticalAlignment.bias) + (this.horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final int maxIntrinsicWidth(ViewportState viewportState, List list, int i) {
        int spacing = viewportState.roundToPx(this.horizontalArrangement.getSpacing());
        // An empty list returns 0 before the spacing term could add a gap count of -1.
        if (list.isEmpty()) {
            return 0;
        }
        float weight;
        int childSize;
        List children = list;
        int size = children.size();
        int maxWeightedSize = 0;
        float totalWeight = 0.0f;
        int fixedSize = 0;
        for (int index = 0; index < size; index++) {
            IntAccessor intrinsicMeasurable = (IntAccessor) children.get(index);
            weight = BandSetFactory.weightOf(BandSetFactory.parentDataOf(intrinsicMeasurable));
            childSize = intrinsicMeasurable.convertIndexD(i);
            // A negative weight matches neither branch, so that child adds no width but still
            // counts toward the gaps.
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(((float) childSize) / weight));
            }
        }
        int round = Math.round(((float) maxWeightedSize) * totalWeight) + fixedSize;
        return round + ((list.size() - 1) * spacing);
    }

    @Override
    public final int maxIntrinsicHeight(ViewportState viewportState, List list, int i) {
        int spacing = viewportState.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Spacing is reserved first and clamped to i, so the first remaining width is not
        // negative.
        int usedSpace = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            IntAccessor intrinsicMeasurable = (IntAccessor) list.get(index);
            float weight = BandSetFactory.weightOf(BandSetFactory.parentDataOf(intrinsicMeasurable));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE means unbounded and is kept as it is rather than reduced by
                // the space already used.
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - usedSpace;
                int mainSize = Math.min(intrinsicMeasurable.convertIndexD(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                crossSize = Math.max(crossSize, intrinsicMeasurable.convertIndexA(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        // With no weighted children there is no share. With an unbounded width each weighted child
        // is also unbounded. Otherwise the leftover width, floored at 0, is divided per unit of
        // weight and rounded.
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (i == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(((float) Math.max(i - usedSpace, 0)) / totalWeight);
        }
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            IntAccessor intrinsicMeasurable2 = (IntAccessor) list.get(index);
            float weight = BandSetFactory.weightOf(BandSetFactory.parentDataOf(intrinsicMeasurable2));
            if (weight > 0.0f) {
                int mainSize;
                if (weightUnitSpace != Integer.MAX_VALUE) {
                    mainSize = Math.round(((float) weightUnitSpace) * weight);
                } else {
                    mainSize = Integer.MAX_VALUE;
                }
                crossSize = Math.max(crossSize, intrinsicMeasurable2.convertIndexA(mainSize));
            }
        }
        return crossSize;
    }

    @Override
    public final int minIntrinsicWidth(ViewportState viewportState, List list, int i) {
        int spacing = viewportState.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        float weight;
        int childSize;
        List children = list;
        int size = children.size();
        int maxWeightedSize = 0;
        float totalWeight = 0.0f;
        int fixedSize = 0;
        for (int index = 0; index < size; index++) {
            IntAccessor intrinsicMeasurable = (IntAccessor) children.get(index);
            weight = BandSetFactory.weightOf(BandSetFactory.parentDataOf(intrinsicMeasurable));
            childSize = intrinsicMeasurable.convertIndexC(i);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(((float) childSize) / weight));
            }
        }
        int round = Math.round(((float) maxWeightedSize) * totalWeight) + fixedSize;
        return round + ((list.size() - 1) * spacing);
    }

    @Override
    public final int minIntrinsicHeight(ViewportState viewportState, List list, int i) {
        int spacing = viewportState.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int usedSpace = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            IntAccessor intrinsicMeasurable = (IntAccessor) list.get(index);
            float weight = BandSetFactory.weightOf(BandSetFactory.parentDataOf(intrinsicMeasurable));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - usedSpace;
                int mainSize = Math.min(intrinsicMeasurable.convertIndexD(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                crossSize = Math.max(crossSize, intrinsicMeasurable.convertIndexB(mainSize));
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
            weightUnitSpace = Math.round(((float) Math.max(i - usedSpace, 0)) / totalWeight);
        }
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            IntAccessor intrinsicMeasurable2 = (IntAccessor) list.get(index);
            float m = BandSetFactory.weightOf(BandSetFactory.parentDataOf(intrinsicMeasurable2));
            if (m > 0.0f) {
                int mainSize;
                if (weightUnitSpace != Integer.MAX_VALUE) {
                    mainSize = Math.round(((float) weightUnitSpace) * m);
                } else {
                    mainSize = Integer.MAX_VALUE;
                }
                crossSize = Math.max(crossSize, intrinsicMeasurable2.convertIndexB(mainSize));
            }
        }
        return crossSize;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope contentFactory2, List list, long j) {
        // One empty slot per child is handed over together with the full index range 0 to
        // list.size() and the spacing converted to pixels by the scope.
        IntPair[] placeables = new IntPair[list.size()];
        return BandsScreen.measureWeightedChildren(this, Constraints.minWidth(j), Constraints.minHeight(j), Constraints.maxWidth(j), Constraints.maxHeight(j), contentFactory2.roundToPx(this.horizontalArrangement.getSpacing()), contentFactory2, list, placeables, 0, list.size(), null, 0);
    }

    @Override
    public final long timeFor(int i, int i2, int i3, boolean z) {
        if (!z) {
            return Constraints2.create(i, i2, 0, i3);
        }
        return CoroutineBuilders.createPrioritized(i, i2, 0, i3);
    }

    @Override
    public final MeasureResult measure(IntPair[] placeables, LayoutMeasureScope contentFactory2, int[] positions, int width, int height, int[] crossAxisOffsets, int startIndex, int endIndex, int currentLine) {
        IntBandHandle intBandHandle = new IntBandHandle(placeables, this, height, positions);
        return contentFactory2.create(width, height, Alignment.DEFAULT, intBandHandle);
    }

    @Override
    public final void dispatch(int size, int[] sizes, int[] outPositions, LayoutMeasureScope contentFactory2) {
        this.horizontalArrangement.placeChildren(contentFactory2, size, sizes, contentFactory2.getLayoutDirection(), outPositions);
    }

    @Override
    public final String toString() {
        // Lists both fields, the same ones equals compares.
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')';
    }
}
