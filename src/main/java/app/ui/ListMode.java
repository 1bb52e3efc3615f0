package app.ui;

/** The current mode of a list screen, read from the controller's state. */
public interface ListMode {
    Object getValue();
}
