/*
 * Immutable value object holding thirteen long values: four outer sides, four inner sides, four
 * corners and a padding value. equals compares every field through Color3.sameColor instead of
 * plain long equality. hashCode folds the fields through HashUtils.hashLong with multiplier 31.
 */
package app.ui;

public class ButtonColors {
    /**
     * Outer edge values, one per side.
     */
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;
    /**
     * Inner edge values, one per side, kept separate from the outer ones.
     */
    public final long innerLeft;
    public final long innerTop;
    public final long innerRight;
    public final long innerBottom;
    /**
     * Per-corner values, listed clockwise from top-left.
     */
    public final long cornerTopLeft;
    public final long cornerTopRight;
    public final long cornerBottomRight;
    public final long cornerBottomLeft;
    public final long padding;

    public ButtonColors(long left, long top, long right, long bottom, long innerLeft, long innerTop, long innerRight, long innerBottom, long cornerTopLeft, long cornerTopRight, long cornerBottomRight, long cornerBottomLeft, long padding) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.innerLeft = innerLeft;
        this.innerTop = innerTop;
        this.innerRight = innerRight;
        this.innerBottom = innerBottom;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomRight = cornerBottomRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.padding = padding;
    }

    /**
     * Equal only to another ButtonColors whose thirteen fields all match under Color3.sameColor.
     * Fields are checked in declaration order, stopping at the first mismatch. Null and other
     * types compare unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && (other instanceof ButtonColors)) {
            ButtonColors t = (ButtonColors) other;
            long otherLeft = t.left;
            if (!Color3.sameColor(left, otherLeft)) return false;
            if (!Color3.sameColor(top, t.top)) return false;
            if (!Color3.sameColor(right, t.right)) return false;
            if (!Color3.sameColor(bottom, t.bottom)) return false;
            if (!Color3.sameColor(innerLeft, t.innerLeft)) return false;
            if (!Color3.sameColor(innerTop, t.innerTop)) return false;
            if (!Color3.sameColor(innerRight, t.innerRight)) return false;
            if (!Color3.sameColor(innerBottom, t.innerBottom)) return false;
            if (!Color3.sameColor(cornerTopLeft, t.cornerTopLeft)) return false;
            if (!Color3.sameColor(cornerTopRight, t.cornerTopRight)) return false;
            if (!Color3.sameColor(cornerBottomRight, t.cornerBottomRight)) return false;
            if (!Color3.sameColor(cornerBottomLeft, t.cornerBottomLeft)) return false;
            return Color3.sameColor(padding, t.padding);
        }
        return false;
    }

    /**
     * Chains HashUtils.hashLong from left through cornerBottomLeft; each step takes the running
     * hash, the multiplier 31 and the next field. padding's Long.hashCode is added at the end
     * rather than folded in.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(left) * 31, 31, top), 31, this.right), 31, bottom), 31, innerLeft), 31, innerTop), 31, innerRight), 31, innerBottom), 31, this.cornerTopLeft), 31, cornerTopRight), 31, cornerBottomRight), 31, cornerBottomLeft);
        return Long.hashCode(padding) + hash;
    }
}
