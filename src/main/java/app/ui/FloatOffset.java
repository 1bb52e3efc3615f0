/*
 * Immutable path command holding an x and a y float, with value-based equality and hashing.
 */
package app.ui;

public final class FloatOffset extends PathCommand {

    public final float x;
    public final float y;

    public FloatOffset(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatOffset)) {
            return false;
        }
        FloatOffset path = (FloatOffset) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==. This
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.x, path.x) == 0
                && Float.compare(this.y, path.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as x's hash times 31 plus y's hash.
        return Float.hashCode(y) + (Float.hashCode(x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("");
        sb.append(x);
        sb.append("");
        // Appends x, then appendComponent adds y and the closing ')'.
        return StringFormatter.appendComponent(sb, y, ')');
    }
}
