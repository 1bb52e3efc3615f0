package app.ui;

/**
 * How far a scrollable node has scrolled along one axis (Compose's ScrollAxisRange): its current
 * value and maximum, read through providers, and whether it scrolls in reverse.
 */
public final class AxisRange {
    public final Object valueProvider;
    public final Object maxValueProvider;
    public final boolean reverseScrolling;

    public AxisRange(ValueProvider4 valueProvider, ValueProvider4 maxValueProvider, boolean reverseScrolling) {
        this.valueProvider = valueProvider;
        this.maxValueProvider = maxValueProvider;
        this.reverseScrolling = reverseScrolling;
    }

    public float getValue() {
        return ((Number) ((ValueProvider4) valueProvider).invoke()).floatValue();
    }

    public float getMaxValue() {
        return ((Number) ((ValueProvider4) maxValueProvider).invoke()).floatValue();
    }

    @Override
    public String toString() {
        return "ScrollAxisRange(value=" + getValue() + ", maxValue=" + getMaxValue() + ", reverseScrolling=" + reverseScrolling + ')';
    }
}
