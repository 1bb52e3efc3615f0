package app.ui;

/** The shape a bordered chip box ({@link BorderedBoxLambda}, ChipBox) is drawn in. */
public interface BorderShape {
}
