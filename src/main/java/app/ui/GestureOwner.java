package app.ui;

/** The node a gesture's state machine runs for. */
public interface GestureOwner {
}
