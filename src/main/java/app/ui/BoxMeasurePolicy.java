package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Measures a box: each child within the incoming constraints (their minimums dropped unless
 * {@link #propagateMinConstraints}), the box as large as its largest child, each child placed by
 * {@link #alignment}.
 */
public class BoxMeasurePolicy extends BoxFactory implements IntrinsicMeasurePolicy, MeasureStrategy, AbstractMeasuredElement, BoxPolicy, Measures {
    /** The plain box: children at the top start, their minimums dropped (each inline text content's box). */
    public static final BoxMeasurePolicy INSTANCE = new BoxMeasurePolicy(ChatHelper.TOP_START, false);

    public final LongOperation alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(LongOperation alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
        if (measurables.isEmpty()) {
            return scope.create(Constraints.minWidth(constraints), Constraints.minHeight(constraints),
                    java.util.Collections.emptyMap(), PlaceNothing.INSTANCE);
        }
        long contentConstraints = propagateMinConstraints ? constraints : Constraints.copy(constraints, 0, 0, 0, 0, 10);
        IntPair[] placeables = new IntPair[measurables.size()];
        LongOperation[] alignments = new LongOperation[placeables.length];
        boolean anyMatchesParent = false;
        int width = Constraints.minWidth(constraints), height = Constraints.minHeight(constraints);
        for (int i = 0; i < placeables.length; i++) {
            IntAccessor measurable = (IntAccessor) measurables.get(i);
            Object data = measurable instanceof IntPair ? ((IntPair) measurable).getParentData() : null;
            BoxChildDataNode childData = data instanceof BoxChildDataNode ? (BoxChildDataNode) data : null;
            alignments[i] = childData != null && childData.alignment != null ? childData.alignment : alignment;
            if (childData != null && childData.matchParentSize) {
                anyMatchesParent = true;
                continue;
            }
            IntPair placeable = measurable.readChunk(contentConstraints);
            placeables[i] = placeable;
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        int boxWidth = Constraints.constrainWidth(width, constraints);
        int boxHeight = Constraints.constrainHeight(height, constraints);
        if (anyMatchesParent) {
            long matchParent = Constraints.fixed(boxWidth, boxHeight);
            for (int i = 0; i < placeables.length; i++) {
                if (placeables[i] == null) {
                    placeables[i] = ((IntAccessor) measurables.get(i)).readChunk(matchParent);
                }
            }
        }
        return scope.create(boxWidth, boxHeight, java.util.Collections.emptyMap(),
                new PlaceAligned(placeables, alignments, boxWidth, boxHeight, scope.getLayoutDirection()));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }

    @Override
    public String toString() {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")";
    }

    /** Places each child where the alignment puts it in the box. */
    static final class PlaceAligned implements Function1 {
        final IntPair[] placeables;
        final LongOperation[] alignments;
        final long boxSize;
        final LayoutDirection2 direction;

        PlaceAligned(IntPair[] placeables, LongOperation[] alignments, int width, int height, LayoutDirection2 direction) {
            this.placeables = placeables;
            this.alignments = alignments;
            this.boxSize = ((long) width << 32) | (height & 0xFFFFFFFFL);
            this.direction = direction;
        }

        @Override
        public Object invoke(Object scope) {
            for (int i = 0; i < placeables.length; i++) {
                IntPair placeable = placeables[i];
                long size = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
                long offset = alignments[i].apply(size, boxSize, direction);
                Placeable.place((Placeable) scope, placeable, (int) (offset >> 32), (int) offset);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Places nothing: an empty box. */
    static final class PlaceNothing implements Function1 {
        static final PlaceNothing INSTANCE = new PlaceNothing();

        @Override
        public Object invoke(Object scope) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
