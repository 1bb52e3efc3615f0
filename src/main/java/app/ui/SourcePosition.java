/*
 * Holds one mutable int position, where Integer.MIN_VALUE marks it as not set.
 */
package app.ui;

public final class SourcePosition {
    public int location;

    public SourcePosition(int i) {
        this.location = i;
    }

    public final boolean isSet() {
        // Any value other than Integer.MIN_VALUE, including 0 and negatives, counts as set.
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
