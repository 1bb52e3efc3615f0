package app.ui;

/** A state whose value a composable reads (the main screen's sections hold their states under this name). */
public interface ObservedValue extends ReadableState {
}
