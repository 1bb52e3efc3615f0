package app.ui;

/** The argument a recorded state change is applied with. */
public interface StateArgument {
}
