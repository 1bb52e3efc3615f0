package app.ui;

/** Coordinates a scroll between a list and the action bound to it. */
public interface CoordinatingScrollHelper {
}
