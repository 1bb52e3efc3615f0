package app.ui;

/** A constant the text field's row layout ({@link RowLayout}) places its label by. */
public final class AbstractWheelView {
    /** The label's top padding in a multi-line text field, in dp (Material's TextFieldPadding, 16 dp). */
    public static final float SNAP_VELOCITY_THRESHOLD = 16.0f;

    private AbstractWheelView() {
    }
}
