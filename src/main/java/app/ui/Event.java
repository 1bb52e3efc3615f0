package app.ui;

/** An interaction of the user with a component (a press, a drag, focus, hover). */
public interface Event {
}
