/*
 * Sizes a layout to a fixed width-to-height ratio held in scale, where height is width / scale and
 * width is height * scale. measure asks the four helpers in turn for a candidate size from the max
 * width, max height, min width and then min height. Each helper returns width and height packed
 * into one long, or 0 when it has no candidate. The first nonzero candidate replaces the incoming
 * constraints before the child is measured. The intrinsic methods apply the same ratio to any
 * finite input.
 */
package app.ui;

public final class ScaledSizeMeasure extends DelegatingBase implements LayoutModifier {
    /**
     * The width-to-height ratio: heights come from width / scale and widths from height * scale.
     */
    public float scale;

    @Override
    public final int minIntrinsicHeight(Measurable measurable, IntAccessor measurementStrategy, int i) {
        // A finite width i gives the height round(i / scale), for example 300 at scale 1.5 gives
        // 200; an unbounded input is passed to measurementStrategy unchanged.
        if (i != Integer.MAX_VALUE) {
            return Math.round(((float) i) / this.scale);
        }
        return measurementStrategy.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(Measurable measurable, IntAccessor measurementStrategy, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(((float) i) / this.scale);
        }
        return measurementStrategy.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(Measurable measurable, IntAccessor measurementStrategy, int i) {
        // A finite height gives the width round(i * scale), for example 200 at scale 1.5 gives
        // 300.
        if (i != Integer.MAX_VALUE) {
            return Math.round(((float) i) * this.scale);
        }
        return measurementStrategy.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(Measurable measurable, IntAccessor measurementStrategy, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(((float) i) * this.scale);
        }
        return measurementStrategy.maxIntrinsicWidth(i);
    }

    @Override // app.ui.LayoutModifier
    public final MeasureResult measure(LayoutMeasureScope measureScope, IntAccessor measurable, long j) {
        // Try each bound of the constraints, first strictly, then without the fit check.
        long size = heightFromWidth(j, true);
        // A packed value of 0 means the helper gave no candidate, so the next bound is tried.
        if (PackedOffset.equalsPacked(size, 0L)) {
            size = widthFromHeight(j, true);
            if (PackedOffset.equalsPacked(size, 0L)) {
                size = scaledHeightOfConstraint(j, true);
                if (PackedOffset.equalsPacked(size, 0L)) {
                    size = scaledWidthOfConstraint(j, true);
                    if (PackedOffset.equalsPacked(size, 0L)) {
                        size = heightFromWidth(j, false);
                        if (PackedOffset.equalsPacked(size, 0L)) {
                            size = widthFromHeight(j, false);
                            if (PackedOffset.equalsPacked(size, 0L)) {
                                size = scaledHeightOfConstraint(j, false);
                                if (PackedOffset.equalsPacked(size, 0L)) {
                                    size = scaledWidthOfConstraint(j, false);
                                    if (PackedOffset.equalsPacked(size, 0L)) {
                                        size = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!PackedOffset.equalsPacked(size, 0L)) {
            // Width is in the upper 32 bits and height in the lower 32, the same way the helpers
            // pack them.
            int i = (int) (size >> 32);
            int i2 = (int) (4294967295L & size);
            // Reports when either dimension is negative, but measuring still goes on.
            if (((i2 < 0 ? 0 : 1) & (i >= 0 ? 1 : 0)) == 0) {
                ErrorReporter.report("width and height must be >= 0");
            }
            // Width and height are each passed twice, so the child is measured against this one
            // size. If every helper returned 0, the incoming constraints are used unchanged.
            j = ConstraintsFactory.fixed(i, i, i2, i2);
        }
        // The first and second values of the child's result become this layout's width and height.
        IntPair readChunk = measurable.readChunk(j);
        int first = readChunk.first;
        int second = readChunk.second;
        return measureScope.create(first, second, Alignment.EMPTY_MAP, new LayoutCallback(readChunk, 2));
    }

    public final long heightFromWidth(long j, boolean z) {
        // Starts from the maximum width, and an unbounded maximum gives no candidate. Example: max
        // width 300 at scale 1.5 gives height 200, packed as (300 << 32) | 200.
        int height = Constraints.maxWidth(j);
        if (height == Integer.MAX_VALUE) {
            return 0L;
        }
        int round = Math.round(((float) height) / this.scale);
        // A rounded height of zero or less is rejected. When z is true, the candidate is also
        // rejected if o.lI returns false for the pair against j.
        if (round <= 0 || (z && !androidx.compose.foundation.layout.o.lI(height, round, j))) {
            return 0L;
        }
        return (((long) height) << 32) | (((long) round) & 4294967295L);
    }

    public final long widthFromHeight(long j, boolean z) {
        int height = Constraints.maxHeight(j);
        if (height == Integer.MAX_VALUE) {
            return 0L;
        }
        int round = Math.round(((float) height) * this.scale);
        if (round <= 0 || (z && !androidx.compose.foundation.layout.o.lI(round, height, j))) {
            return 0L;
        }
        return (((long) round) << 32) | (((long) height) & 4294967295L);
    }

    public final long scaledWidthOfConstraint(long j, boolean z) {
        // Starts from the minimum height, which is not checked for being unbounded here, and
        // derives the width round(minHeight * scale).
        int height = Constraints.minHeight(j);
        int round = Math.round(((float) height) * this.scale);
        if (round <= 0 || (z && !androidx.compose.foundation.layout.o.lI(round, height, j))) {
            return 0L;
        }
        return (((long) round) << 32) | (((long) height) & 4294967295L);
    }

    public final long scaledHeightOfConstraint(long j, boolean z) {
        // Starts from the minimum width and derives the height round(minWidth / scale), with the
        // same rejection rules as the other helpers.
        int width = Constraints.minWidth(j);
        int round = Math.round(((float) width) / this.scale);
        if (round <= 0 || (z && !androidx.compose.foundation.layout.o.lI(width, round, j))) {
            return 0L;
        }
        return (((long) width) << 32) | (((long) round) & 4294967295L);
    }
}
