package app.ui;

/**
 * Layout constraints packed in a long: min/max width and height, {@link #INFINITY} for an unbounded
 * max. The two low bits pick how the 62 remaining bits are shared between width and height, so a
 * side may hold up to 2^18 - 2 while the other holds up to 2^13 - 2. Boxed in an instance when
 * passed as an object.
 */
public class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int[] WIDTH_BITS = {13, 15, 16, 18};

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static int widthBits(long c) {
        return WIDTH_BITS[(int) (c & 3L)];
    }

    private static int mask(int bits) {
        return (1 << bits) - 1;
    }

    private static int bitsNeeded(int size) {
        return size <= 0 ? 0 : 32 - Integer.numberOfLeadingZeros(size);
    }

    /** Packs the four bounds; a max of {@link #INFINITY} stays unbounded. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int w = Math.max(minWidth, maxWidth == INFINITY ? 0 : maxWidth) + 1;
        int h = Math.max(minHeight, maxHeight == INFINITY ? 0 : maxHeight) + 1;
        int wb = bitsNeeded(w), hb = bitsNeeded(h);
        int focus = 3;
        for (int f = 0; f < 4; f++) {
            if (wb <= WIDTH_BITS[f] && hb <= 31 - WIDTH_BITS[f]) {
                focus = f;
                break;
            }
        }
        if (wb > 18 || hb > 31 - WIDTH_BITS[focus]) {
            throw new IllegalArgumentException("Can't represent a size of " + Math.max(w, h) + " in Constraints");
        }
        int widthBits = WIDTH_BITS[focus], heightBits = 31 - widthBits;
        long maxW = maxWidth == INFINITY ? 0 : maxWidth + 1;
        long maxH = maxHeight == INFINITY ? 0 : maxHeight + 1;
        return focus
                | ((long) minWidth << 2)
                | ((long) minHeight << (2 + widthBits))
                | (maxW << 33)
                | (maxH << (33 + widthBits));
    }

    public static int minWidth(long c) {
        return (int) (c >>> 2) & mask(widthBits(c));
    }

    public static int minHeight(long c) {
        int wb = widthBits(c);
        return (int) (c >>> (2 + wb)) & mask(31 - wb);
    }

    public static int maxWidth(long c) {
        int w = (int) (c >>> 33) & mask(widthBits(c));
        return w == 0 ? INFINITY : w - 1;
    }

    public static int maxHeight(long c) {
        int wb = widthBits(c);
        int h = (int) (c >>> (33 + wb)) & mask(31 - wb);
        return h == 0 ? INFINITY : h - 1;
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static boolean isZero(long c) {
        return maxWidth(c) == 0 || maxHeight(c) == 0;
    }

    /** Short names the measuring code uses: min width, max width, min height, max height. */
    public static int lI(long c) {
        return minWidth(c);
    }

    public static int OO(long c) {
        return maxWidth(c);
    }

    public static int ll(long c) {
        return minHeight(c);
    }

    public static int Oo(long c) {
        return maxHeight(c);
    }

    /** Whether the width, or the height, is fixed. */
    public static boolean oO(long c) {
        return hasFixedWidth(c);
    }

    public static boolean oo(long c) {
        return hasFixedHeight(c);
    }

    /** Text measuring reads the line bounds from the height slots. */
    public static int minLines(long c) {
        return minHeight(c);
    }

    public static int maxLines(long c) {
        return maxHeight(c);
    }

    /** Copy with some bounds replaced; a set bit i of {@code keep} keeps bound i (min w, max w, min h, max h). */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int keep) {
        return pack((keep & 1) != 0 ? minWidth(c) : minWidth,
                (keep & 2) != 0 ? maxWidth(c) : maxWidth,
                (keep & 4) != 0 ? minHeight(c) : minHeight,
                (keep & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    public static long withWidth(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int keep) {
        return copy(c, minWidth, maxWidth, minHeight, maxHeight, keep);
    }

    /** Fixed constraints of the given size. */
    public static long fixed(int width, int height) {
        return pack(width, width, height, height);
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }

    /** The size (packed ints, width high) brought within the constraints. */
    public static long constrainSize(long c, long size) {
        return ((long) constrainWidth((int) (size >> 32), c) << 32)
                | (constrainHeight((int) size, c) & 0xFFFFFFFFL);
    }

    /** {@code other} brought within {@code c}. */
    public static long constrain(long c, long other) {
        return pack(Math.max(minWidth(c), Math.min(minWidth(other), maxWidth(c))),
                Math.max(minWidth(c), Math.min(maxWidth(other), maxWidth(c))),
                Math.max(minHeight(c), Math.min(minHeight(other), maxHeight(c))),
                Math.max(minHeight(c), Math.min(maxHeight(other), maxHeight(c))));
    }

    /** Constraints moved by the given amounts (negative to shrink), never below zero. */
    public static long offset(long c, int horizontal, int vertical) {
        int maxW = maxWidth(c), maxH = maxHeight(c);
        return pack(Math.max(0, minWidth(c) + horizontal),
                maxW == INFINITY ? INFINITY : Math.max(0, maxW + horizontal),
                Math.max(0, minHeight(c) + vertical),
                maxH == INFINITY ? INFINITY : Math.max(0, maxH + vertical));
    }

    /** The constraints' max size as packed ints when bounded, else its min size. */
    public static long toIntOffset(long c) {
        int w = hasBoundedWidth(c) ? maxWidth(c) : minWidth(c);
        int h = hasBoundedHeight(c) ? maxHeight(c) : minHeight(c);
        return ((long) w << 32) | (h & 0xFFFFFFFFL);
    }

    public static String toString(long c) {
        int maxW = maxWidth(c), maxH = maxHeight(c);
        return "Constraints(minWidth = " + minWidth(c) + ", maxWidth = " + (maxW == INFINITY ? "Infinity" : maxW)
                + ", minHeight = " + minHeight(c) + ", maxHeight = " + (maxH == INFINITY ? "Infinity" : maxH) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toString(value);
    }

    /** Whether two packed constraints are the same. */
    public static boolean sameAs(long a, long b) {
        return a == b;
    }
}
