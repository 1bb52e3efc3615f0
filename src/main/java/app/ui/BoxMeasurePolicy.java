package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Measures a box: each child within the incoming constraints (their minimums dropped unless
 * {@link #propagateMinConstraints}), the box as large as its largest child, each child placed by
 * {@link #alignment}.
 */
public final class BoxMeasurePolicy implements IntrinsicMeasurePolicy {
    public final LongOperation alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(LongOperation alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(ContentFactory2 scope, List measurables, long constraints) {
        if (measurables.isEmpty()) {
            return scope.create(Constraints.minWidth(constraints), Constraints.minHeight(constraints),
                    java.util.Collections.emptyMap(), PlaceNothing.INSTANCE);
        }
        long contentConstraints = propagateMinConstraints ? constraints : Constraints.copy(constraints, 0, 0, 0, 0, 10);
        IntPair[] placeables = new IntPair[measurables.size()];
        int width = Constraints.minWidth(constraints), height = Constraints.minHeight(constraints);
        for (int i = 0; i < placeables.length; i++) {
            IntPair placeable = ((IntAccessor) measurables.get(i)).readChunk(contentConstraints);
            placeables[i] = placeable;
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        int boxWidth = Constraints.constrainWidth(width, constraints);
        int boxHeight = Constraints.constrainHeight(height, constraints);
        return scope.create(boxWidth, boxHeight, java.util.Collections.emptyMap(),
                new PlaceAligned(placeables, alignment, boxWidth, boxHeight, scope.getLayoutDirection()));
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
        final LongOperation alignment;
        final long boxSize;
        final LayoutDirection2 direction;

        PlaceAligned(IntPair[] placeables, LongOperation alignment, int width, int height, LayoutDirection2 direction) {
            this.placeables = placeables;
            this.alignment = alignment;
            this.boxSize = ((long) width << 32) | (height & 0xFFFFFFFFL);
            this.direction = direction;
        }

        @Override
        public Object invoke(Object scope) {
            for (IntPair placeable : placeables) {
                long size = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
                long offset = alignment.apply(size, boxSize, direction);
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
