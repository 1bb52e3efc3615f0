package app.ui;

/** Insets of the four edges, in pixels (androidx's {@code Insets}). */
public final class Insets2 {
    public static final Insets2 NONE = new Insets2(0, 0, 0, 0);
    public static final Insets2 EMPTY = NONE;

    public final int left, top, right, bottom;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets2 of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? NONE : new Insets2(left, top, right, bottom);
    }

    /** The larger of each edge. */
    public static Insets2 union(Insets2 a, Insets2 b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static Insets2 toCompatInsets(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    /** The insets packed as left, top, right, bottom in 16 bits each. */
    public long value() {
        return ((long) (left & 0xFFFF) << 48) | ((long) (top & 0xFFFF) << 32) | ((right & 0xFFFF) << 16) | (bottom & 0xFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Insets2 && ((Insets2) other).left == left && ((Insets2) other).top == top
                && ((Insets2) other).right == right && ((Insets2) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
