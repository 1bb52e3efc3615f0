package app.ui;

/**
 * Constraints as a layout modifier's measure block receives them (the boxed value), and the main-axis
 * bound of constraints already turned to the flow's orientation.
 */
public final class LayoutConstraints extends Constraints {
    public LayoutConstraints(long value) {
        super(value);
    }

    /** The main axis's maximum of {@code constraints} swapped so the main axis is the width. */
    public static int getMainAxisSize(long constraints) {
        return Constraints.maxWidth(constraints);
    }
}
