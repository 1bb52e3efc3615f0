package app.ui;

/**
 * The content a layout modifier node measures (Compose's {@code Measurable}): measuring it with
 * constraints gives the child to place.
 */
public interface MeasurableNode {
    MeasuredChild measure(long constraints);
}
