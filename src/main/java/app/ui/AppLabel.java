package app.ui;

/** A pair of values, the app's two-field tuple; also a triple, with {@link #third} (null in a pair). */
public final class AppLabel implements PairLike {
    public final Object first;
    public final Object second;
    /** The pair under the names a shape's corner segments are read by: the radii ({@link #first}) and whether the shape is solid ({@link #second}). */
    public final Object values, solid;
    /** The pair as a preference entry (PreferenceSyncer): the key ({@link #first}) and its value ({@link #second}). */
    public final Object key, value;
    /** The pair as a saved thread context (ScopedCoroutine): the context ({@link #first}) and the value to restore ({@link #second}). */
    public final Object context;
    /** The pair as a range (SortComparator 2 orders ranges by length): its start ({@link #first}) and end ({@link #second}). */
    public final Object start, end;
    /** The pair as a chart's label (ChartRenderer2): where it stands ({@link #first}) and its text ({@link #second}). */
    public final Object text;
    public final Object third;

    public AppLabel(Object first, Object second) {
        this(first, second, null);
    }

    public AppLabel(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.values = first;
        this.solid = second;
        this.key = first;
        this.value = second;
        this.context = first;
        this.start = first;
        this.end = second;
        this.text = second;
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

    public Object component3() {
        return third;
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
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second)
                && java.util.Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        int pair = (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
        return third == null ? pair : pair * 31 + third.hashCode();
    }

    @Override
    public String toString() {
        return third == null ? "(" + first + ", " + second + ")" : "(" + first + ", " + second + ", " + third + ")";
    }
}
