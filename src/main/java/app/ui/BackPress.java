package app.ui;

/** A back press event with its progress and edge. */
public interface BackPress {
}
