package app.ui;

/** A pair of values, the app's two-field tuple. */
public final class AppLabel implements PairLike {
    public final Object first;
    public final Object second;
    /** The pair under the names a shape's corner segments are read by: the radii ({@link #first}) and whether the shape is solid ({@link #second}). */
    public final Object values, solid;

    public AppLabel(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.values = first;
        this.solid = second;
    }

    @Override
    public Object getFirst() {
        return first;
    }

    @Override
    public Object getSecond() {
        return second;
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLabel)) {
            return false;
        }
        AppLabel that = (AppLabel) other;
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
