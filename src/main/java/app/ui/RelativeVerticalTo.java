/*
 * Path command for a relative vertical move by dy that passes 3 to the PathCommand constructor;
 * equality and hashing depend on dy alone.
 */
package app.ui;

public final class RelativeVerticalTo extends PathCommand {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeVerticalTo(dy=");
        return StringFormatter.appendFloatAndClose(sb, this.dy, ')');
    }
}
