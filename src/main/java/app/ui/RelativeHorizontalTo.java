/*
 * Holds a single dx for a path command of kind 3, with value equality over dx.
 */
package app.ui;

public final class RelativeHorizontalTo extends PathCommand {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        }
        RelativeHorizontalTo that = (RelativeHorizontalTo) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which is
        // consistent with Float.hashCode below.
        return Float.compare(this.dx, that.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
