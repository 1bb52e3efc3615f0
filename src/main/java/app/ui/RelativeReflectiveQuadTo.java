/*
 * An immutable path command holding a relative offset dx, dy; equality and hashing compare both
 * floats.
 */
package app.ui;

public final class RelativeReflectiveQuadTo extends PathCommand
{
    public final float dx;
    public final float dy;
    
    public RelativeReflectiveQuadTo(final float dx, final float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = Float.hashCode(this.dx);
        // For example, dx and dy hashes combine as hash(dy) + hash(dx) * 31.
        return Float.hashCode(this.dy) + hashCode * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        sb.append(this.dx);
        sb.append("");
        return StringFormatter.appendFloat(sb, this.dy, ')');
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof RelativeReflectiveQuadTo;
        final boolean b2 = false;
        if (!b) {
            return false;
        }
        boolean b3 = b2;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.dx, ((RelativeReflectiveQuadTo)o).dx) == 0) {
            b3 = b2;
            if (Float.compare(this.dy, ((RelativeReflectiveQuadTo)o).dy) == 0) {
                b3 = true;
            }
        }
        return b3;
    }
}
