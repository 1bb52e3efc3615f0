package app.ui;

/** The measure pass of a child layout node: whether it has to be measured again. */
public class ChildDelegate {
    public final MeasureState measureState = new MeasureState();

    /** Whether a measure of the child is pending. */
    public static final class MeasureState {
        public boolean pending;
    }
}
