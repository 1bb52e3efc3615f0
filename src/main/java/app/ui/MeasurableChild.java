package app.ui;

/** A child a layout can measure: measured with constraints, it gives its placeable. */
public interface MeasurableChild {
    IntPair measure(long constraints);
}
