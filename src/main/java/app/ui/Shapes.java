/*
 * Supplies arrangement constants and static helpers that write each item's start offset along one
 * axis into outPositions, plus factories for corner specs and rounded shapes. The placement
 * helpers share one pattern. They sum the sizes, derive a start offset and a gap from the leftover
 * space, then walk the items forward, or from last to first when reverse is set, so the last item
 * gets the smallest offset. Float-based helpers round each offset with Math.round, while the
 * integer ones stay exact. Most remaining members are aliases that return the same shared
 * constants or delegate to rounded and createDefaultCorner.
 */
package app.ui;

public abstract class Shapes implements ShapeSpec {

    public static final AlignmentMode SPRING_HIGH = new AlignmentMode(0);
    public static final AlignmentMode SPRING_LOW = new AlignmentMode(2);
    public static final AlignmentMode ALIGN_CENTER = new AlignmentMode(1);
    /**
     * Built from the same value as SPRING_HIGH, but it is a separate instance, so reference
     * comparison between the two fails.
     */
    public static final AlignmentMode ALIGN_START = new AlignmentMode(0);
    public static final AlignmentModifier DIST_PACK_START = new AlignmentModifier(0);
    /**
     * Built from 3, like SPACE_EVENLY further down, but the two are distinct objects.
     */
    public static final AlignmentModifier DIST_AROUND = new AlignmentModifier(3);
    public static final AlignmentModifier DIST_BETWEEN = new AlignmentModifier(2);

    static {
        // instance is created and discarded
        new AlignmentModifier(1);
    }

    /**
     * Lays items back to back from offset 0 with no gaps. outPositions must be at least as long as
     * sizes. Example: sizes {10,20,30} give {0,10,30}, and with reverse they give {50,30,0}.
     */
    public static final void packStarts(int[] sizes, int[] outPositions, boolean reverse) {
        int runningSize = 0;

        if (!reverse) {
            int length = sizes.length;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = runningSize;
                runningSize += size;
                idx++;
            }
        } else {
            int cursor = 0;
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = cursor;
                cursor += size;
            }
        }
    }

    public static final AlignmentModifier getPackStart() {
        return Shapes.DIST_PACK_START;
    }

    /**
     * Puts equal gaps before, between and after the items, dividing the leftover space by count +
     * 1. Example: total 100 and sizes {20,20} give a gap of 60/3 = 20 and positions {20,60}. If
     * the items exceed totalSize, the gap is negative and the items overlap.
     */
    public static final void distributeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int itemsSize = 0;
        for (int size : sizes) {
            itemsSize += size;
        }

        float spacing = (float)(totalSize - itemsSize) / (float)(sizes.length + 1);

        if (!reverse) {
            int length = sizes.length;
            float cursor = spacing;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = Math.round(cursor);
                cursor += size + spacing;
                idx++;
            }
        } else {
            float current = spacing;
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += size + spacing;
            }
        }
    }

    public static final AlignmentModifier getSpaceBetween() {
        return Shapes.DIST_BETWEEN;
    }

    /**
     * Puts the first item at 0 and the last flush with the end, dividing the leftover by count −
     * 1. Empty input returns at once, leaving outPositions untouched. Example: total 100 and sizes
     * {20,20,20} give a gap of 20 and positions {0,40,80}.
     */
    public static final void distributeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }

        int itemsSize = 0;
        for (int size : sizes) {
            itemsSize += size;
        }

        // Math.max keeps the divisor at 1 for a single item, so the gap becomes the whole leftover
        // space.
        float spacing = (float)(totalSize - itemsSize) / (float)Math.max(sizes.length - 1, 1);

        float cursor = 0.0F;
        // With one item in reverse mode the item starts one gap in, which places it at the far
        // end. Example: total 100 and size {30} put it at 70.
        if (reverse && sizes.length == 1) {
            cursor = spacing;
        }

        if (!reverse) {
            int length = sizes.length;
            float pos = cursor;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = Math.round(pos);
                pos += size + spacing;
                idx++;
            }
        } else {
            float pos = cursor;
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(pos);
                pos += size + spacing;
            }
        }
    }

    /**
     * Gives each item an equal share of the leftover space, with half a share before the first
     * item and after the last. Example: total 100 and sizes {20,20} give a share of 30 and
     * positions {15,65}.
     */
    public static final void distributeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int itemsSize = 0;
        for (int size : sizes) {
            itemsSize += size;
        }

        // An empty array yields a zero gap instead of dividing by zero, and the loops then do
        // nothing.
        float spacing = sizes.length == 0 ? 0.0F : (float)(totalSize - itemsSize) / sizes.length;

        if (!reverse) {
            float current = spacing / (float)2;
            int length = sizes.length;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = Math.round(current);
                current += size + spacing;
                idx++;
            }
        } else {
            float current = spacing / (float)2;
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += size + spacing;
            }
        }
    }

    /**
     * Centers the group with no gaps between items, starting at half the leftover space. Example:
     * total 100 and sizes {20,30} start at 25 and give {25,45}, and with reverse they give
     * {55,25}.
     */
    public static final void centerItems(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int itemsSize = 0;
        for (int size : sizes) {
            itemsSize += size;
        }

        float cursor = (totalSize - itemsSize) / (float)2;

        float current;
        if (!reverse) {
            current = cursor;
            int length = sizes.length;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = Math.round(current);
                current += size;
                idx++;
            }
        } else {
            current = cursor;
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += size;
            }
        }
    }

    /**
     * Lays the items back to back so the group ends exactly at totalSize, in integer math with no
     * rounding. Example: total 100 and sizes {20,30} start at 50 and give {50,70}, and with
     * reverse they give {80,50}.
     */
    public static final void packStart(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int itemsSize = 0;
        for (int size : sizes) {
            itemsSize += size;
        }

        int cursor = totalSize - itemsSize;

        if (!reverse) {
            int length = sizes.length;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = cursor;
                cursor += size;
                idx++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = cursor;
                cursor += size;
            }
        }
    }

    /**
     * Differs from createDefaultCorner only in its third argument, a DispatchFunction3 built from
     * 2 and 7 instead of ApplierBlock.NO_OP.
     */
    public static final CornerSpec createSpringCorner(float radius) {
        return new CornerSpec(radius, true, new DispatchFunction3(2, 7));
    }

    public static final CornerSpec createDefaultCorner(float radius) {
        return new CornerSpec(radius, true, ApplierBlock.NO_OP);
    }

    // ---- arrangements under the names the screens use ----

    public static final AlignmentMode START = SPRING_HIGH;
    /**
     * All eight mode aliases here refer to the single SPRING_HIGH instance, so they compare
     * identical to one another.
     */
    public static final AlignmentMode start = SPRING_HIGH;
    public static final AlignmentMode TOP = SPRING_HIGH;
    public static final AlignmentMode top = SPRING_HIGH;
    public static final AlignmentMode vertical = SPRING_HIGH;
    public static final AlignmentMode columnDefault = SPRING_HIGH;
    public static final AlignmentMode NESTED = SPRING_HIGH;
    public static final AlignmentMode DEFAULT_SPEC = SPRING_HIGH;
    /**
     * Despite its name, this points at DIST_PACK_START, the modifier built from 0.
     */
    public static final AlignmentModifier CENTER_HORIZONTAL_BIAS = DIST_PACK_START;
    public static final AlignmentModifier SPACE_BETWEEN = DIST_BETWEEN;
    public static final AlignmentModifier SPACED_APART = DIST_BETWEEN;
    /**
     * A separate instance built from 3 that only spreadArrangement returns, distinct from
     * DIST_AROUND.
     */
    private static final AlignmentModifier SPACE_EVENLY = new AlignmentModifier(3);

    /**
     * Returns the same object as getPackStart.
     */
    public static final AlignmentModifier center() {
        return DIST_PACK_START;
    }

    public static final AlignmentModifier spaceBetween() {
        return DIST_BETWEEN;
    }

    public static final AlignmentModifier edgeSpacing() {
        return DIST_AROUND;
    }

    public static final AlignmentModifier spreadArrangement() {
        return SPACE_EVENLY;
    }

    /**
     * This and each spacing overload below forward to createDefaultCorner, widening int arguments
     * to float.
     */
    public static final CornerSpec createDefaultCorner(int spacing) {
        return createDefaultCorner((float) spacing);
    }

    public static final CornerSpec spacedBy(float spacing) {
        return createDefaultCorner(spacing);
    }

    public static final CornerSpec spacedBy(int spacing) {
        return createDefaultCorner((float) spacing);
    }

    public static final CornerSpec spacedByAligned(float spacing) {
        return createDefaultCorner(spacing);
    }

    public static final CornerSpec spacing(int spacing) {
        return createDefaultCorner((float) spacing);
    }

    public static final CornerSpec ll(int spacing) {
        return createDefaultCorner((float) spacing);
    }

    // ---- shapes: rounded rectangles, radii in dp ----

    public static final RoundedShape RECTANGLE = new RoundedShape(0.0f);
    /**
     * CIRCLE uses the five-argument constructor with zero radii and the flag set to true, whereas
     * RECTANGLE uses the single-radius constructor.
     */
    public static final RoundedShape CIRCLE = new RoundedShape(0.0f, 0.0f, 0.0f, 0.0f, true);
    /**
     * Initialized in textual order when the class loads, so defaultShape and tileShape return
     * these same shared instances.
     */
    public static final RoundedShape shape = rounded(12);
    public static final RoundedShape BADGE_SHAPE = rounded(8);

    public static final RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }

    public static final RoundedShape rounded(int radius) {
        return new RoundedShape((float) radius);
    }

    /** Corners given one by one; a set bit i of {@code defaults} leaves corner i square. */
    public static final RoundedShape roundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, int defaults) {
        // Example: roundedShape(4,4,4,4,5) has bits 0 and 2 set, so it yields corners (0,4,0,4),
        // passing false for the flag that CIRCLE sets.
        return new RoundedShape((defaults & 1) != 0 ? 0.0f : topStart, (defaults & 2) != 0 ? 0.0f : topEnd,
                (defaults & 4) != 0 ? 0.0f : bottomEnd, (defaults & 8) != 0 ? 0.0f : bottomStart, false);
    }

    public static final RoundedShape roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart, int defaults) {
        return roundedShape(topStart, topEnd, bottomEnd, bottomStart, defaults);
    }

    /**
     * Each one-line overload here is a plain alias for rounded, with int radii widened to float by
     * rounded(int).
     */
    public static final RoundedShape roundedShape(float radius) { return rounded(radius); }
    public static final RoundedShape roundedShape(int radius) { return rounded(radius); }
    public static final RoundedShape roundedCorner(float radius) { return rounded(radius); }
    public static final RoundedShape roundedCorner(int radius) { return rounded(radius); }
    public static final RoundedShape roundedCorners(float radius) { return rounded(radius); }
    public static final RoundedShape roundedCorners(int radius) { return rounded(radius); }
    public static final RoundedShape cornerShape(float radius) { return rounded(radius); }
    public static final RoundedShape cornerShape(int radius) { return rounded(radius); }
    public static final RoundedShape cornerRadius(int radius) { return rounded(radius); }
    public static final RoundedShape getShape(int radius) { return rounded(radius); }
    public static final RoundedShape shape(int radius) { return rounded(radius); }
    public static final RoundedShape of(int radius) { return rounded(radius); }
    public static final RoundedShape dp(int radius) { return rounded(radius); }
    public static final RoundedShape dp(float radius) { return rounded(radius); }
    public static final RoundedShape toDp(int radius) { return rounded(radius); }
    public static final RoundedShape toRoundedDp(float radius) { return rounded(radius); }
    public static final RoundedShape toCorner(float radius) { return rounded(radius); }
    public static final RoundedShape O(float radius) { return rounded(radius); }
    public static final RoundedShape create(float radius) { return rounded(radius); }
    public static final RoundedShape create(int radius) { return rounded(radius); }

    public static final RoundedShape defaultShape() {
        return shape;
    }

    /** RoundedCornerShapeKt's one shape value: CircleShape (each corner 50 percent). */
    public static final RoundedShape getRoundedShape() {
        return CIRCLE;
    }

    /**
     * tileShape returns the radius-8 shape, defaultShape returns the radius-12 one, and circle,
     * circleShape and getRoundedShape all return CIRCLE.
     */
    public static final RoundedShape tileShape() {
        return BADGE_SHAPE;
    }

    public static final RoundedShape circle() {
        return CIRCLE;
    }

    public static final RoundedShape circleShape() {
        return CIRCLE;
    }
}
