package app.ui;

/** Three values together, the app's triple. */
public final class LabeledMetric {
    public final Object first;
    public final Object second;
    public final Object third;

    public LabeledMetric(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Object first() {
        return first;
    }

    public Object second() {
        return second;
    }

    public Object third() {
        return third;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object getThird() {
        return third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LabeledMetric)) {
            return false;
        }
        LabeledMetric that = (LabeledMetric) other;
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second)
                && java.util.Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
