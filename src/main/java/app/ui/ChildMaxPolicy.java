/*
 * Sizes a group of children as a box as large as its largest child, in both measuring and
 * intrinsic queries. Each intrinsic method scans every child with one of the IntAccessor
 * convertIndex methods at the given extent and returns the largest value, or 0 when there are no
 * children. measure first measures the children whose buffer is a BoolStateHolder holding true,
 * and keeps the size of the last of them. It then measures every remaining child with the same
 * constraints. In a lookahead pass the kept size is the result; otherwise the widest width and
 * tallest height are used and published to stateHolder. Placement is handed to a
 * PointerTransformBlock.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class ChildMaxPolicy implements IntrinsicMeasurePolicy {
    /**
     * Receives the measured size, packed width-high and height-low, after every measure that is
     * not a lookahead pass.
     */
    public final DelegatingStateProvider stateHolder;

    public ChildMaxPolicy(DelegatingStateProvider delegatingStateProvider) {
        this.stateHolder = delegatingStateProvider;
    }

    /**
     * Returns the largest convertIndexA(extent) over all children; an empty list leaves the
     * running value null, which maps to 0.
     */
    @Override
    public final int maxIntrinsicHeight(ViewportState viewportState, List list, int extent) {
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(((IntAccessor) list.get(0)).convertIndexA(extent));
            int lastIndexOfList = CollectionUtils.lastIndexOfList(list);
            // The first child seeded the maximum, so the scan starts at index 1; a single child
            // skips the loop.
            if (1 <= lastIndexOfList) {
                for (int i = 1; i <= lastIndexOfList; i++) {
                    Integer valueOf2 = Integer.valueOf(((IntAccessor) list.get(i)).convertIndexA(extent));
                    // Only a strictly larger value replaces the maximum, so on ties the earliest
                    // child's value is kept, which makes no difference for int results.
                    if (valueOf2.compareTo(valueOf) > 0) {
                        valueOf = valueOf2;
                    }
                }
            }
        }
        return valueOf != null ? valueOf.intValue() : 0;
    }

    /**
     * The same maximum scan as maxIntrinsicHeight, using convertIndexD.
     */
    @Override
    public final int maxIntrinsicWidth(ViewportState viewportState, List list, int extent) {
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(((IntAccessor) list.get(0)).convertIndexD(extent));
            int lastIndexOfList = CollectionUtils.lastIndexOfList(list);
            if (1 <= lastIndexOfList) {
                for (int i = 1; i <= lastIndexOfList; i++) {
                    Integer valueOf2 = Integer.valueOf(((IntAccessor) list.get(i)).convertIndexD(extent));
                    if (valueOf2.compareTo(valueOf) > 0) {
                        valueOf = valueOf2;
                    }
                }
            }
        }
        return valueOf != null ? valueOf.intValue() : 0;
    }

    /**
     * Also takes the maximum rather than the minimum over children, here of convertIndexB, because
     * the box must fit its largest child.
     */
    @Override
    public final int minIntrinsicHeight(ViewportState viewportState, List list, int extent) {
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(((IntAccessor) list.get(0)).convertIndexB(extent));
            int lastIndexOfList = CollectionUtils.lastIndexOfList(list);
            if (1 <= lastIndexOfList) {
                for (int i = 1; i <= lastIndexOfList; i++) {
                    Integer valueOf2 = Integer.valueOf(((IntAccessor) list.get(i)).convertIndexB(extent));
                    if (valueOf2.compareTo(valueOf) > 0) {
                        valueOf = valueOf2;
                    }
                }
            }
        }
        return valueOf != null ? valueOf.intValue() : 0;
    }

    /**
     * The same maximum scan, using convertIndexC; an empty list gives 0.
     */
    @Override
    public final int minIntrinsicWidth(ViewportState viewportState, List list, int extent) {
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(((IntAccessor) list.get(0)).convertIndexC(extent));
            int lastIndexOfList = CollectionUtils.lastIndexOfList(list);
            if (1 <= lastIndexOfList) {
                for (int i = 1; i <= lastIndexOfList; i++) {
                    Integer valueOf2 = Integer.valueOf(((IntAccessor) list.get(i)).convertIndexC(extent));
                    if (valueOf2.compareTo(valueOf) > 0) {
                        valueOf = valueOf2;
                    }
                }
            }
        }
        return valueOf != null ? valueOf.intValue() : 0;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope contentFactory2, List list, long j) {
        BoolStateHolder boolStateHolder;
        // Indexed like the child list; the two loops below fill each slot exactly once, so no
        // child is measured twice.
        IntPair[] intPairArr = new IntPair[list.size()];
        List pairs = list;
        int i1 = 0;
        long l = 0;
        // Children flagged by their state are measured first; the last one supplies the lookahead size.
        for (int size = pairs.size(); i1 < size; ++i1) {
            IntAccessor measurable = (IntAccessor) pairs.get(i1);
            Object buffer = measurable.getBuffer();
            // Children whose buffer is some other type, or null, are left for the second loop.
            if (buffer instanceof BoolStateHolder) boolStateHolder = (BoolStateHolder) buffer;
            else boolStateHolder = null;
            if (boolStateHolder != null && (Boolean) boolStateHolder.state.getValue()) {
                IntPair readChunk = measurable.readChunk(j);
                long j2 = readChunk.width;
                // Packs width into the high 32 bits and height into the low 32. For width 120 and
                // height 40 this is (120 << 32) | 40, and the lookahead branches below shift and
                // mask those back out. The mask keeps a negative height from overwriting the width
                // bits.
                long packInts = (readChunk.height & 4294967295L) | (j2 << 32);
                intPairArr[i1] = readChunk;
                // Overwritten on each flagged child, so the last flagged child in list order
                // decides the lookahead size; with none flagged it stays 0, giving a 0 x 0
                // lookahead result.
                l = packInts;
            }
        }
        List measurables = list;
        for (int i2 = 0; i2 < measurables.size(); ++i2) {
            IntAccessor intaccessor = (IntAccessor) measurables.get(i2);
            // Skips the children already measured in the first loop.
            if (intPairArr[i2] == null) {
                intPairArr[i2] = intaccessor.readChunk(j);
            }
        }

        int measuredWidth;
        if (contentFactory2.isLookingAhead()) {
            measuredWidth = (int) (l >> 32);
        } else {
            // After both loops no slot is null, but a null entry would still count as width 0. An
            // empty list gives width 0.
            IntPair widest = intPairArr.length == 0 ? null : intPairArr[0];
            int maxWidth = widest != null ? widest.width : 0;
            for (int k = 1; k < intPairArr.length; k++) {
                IntPair candidate = intPairArr[k];
                int candidateWidth = candidate != null ? candidate.width : 0;
                if (maxWidth < candidateWidth) {
                    widest = candidate;
                    maxWidth = candidateWidth;
                }
            }
            measuredWidth = widest != null ? widest.width : 0;
        }

        int measuredHeight;
        if (contentFactory2.isLookingAhead()) {
            measuredHeight = (int) (l & 4294967295L);
        } else {
            IntPair tallest = intPairArr.length == 0 ? null : intPairArr[0];
            int maxHeight = tallest != null ? tallest.height : 0;
            for (int k = 1; k < intPairArr.length; k++) {
                IntPair candidate = intPairArr[k];
                int candidateHeight = candidate != null ? candidate.height : 0;
                if (maxHeight < candidateHeight) {
                    tallest = candidate;
                    maxHeight = candidateHeight;
                }
            }
            measuredHeight = tallest != null ? tallest.height : 0;
        }

        // Lookahead passes leave stateHolder untouched, so it only ever holds sizes from real
        // measure passes.
        if (!contentFactory2.isLookingAhead()) {
            stateHolder.stateFlow.setValue(new PackedOffset((measuredHeight & 4294967295L) | ((long) measuredWidth << 32)));
        }

        // The block receives every measured child and the final size, and runs later when the
        // layout places its children.
        final PointerTransformBlock measureBlock = new PointerTransformBlock(intPairArr, this, measuredWidth, measuredHeight);
        return contentFactory2.create(measuredWidth, measuredHeight, Collections.emptyMap(), measureBlock);
    }
}
