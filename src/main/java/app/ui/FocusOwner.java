package app.ui;

/** The focus of a window: moves it in a direction. */
public interface FocusOwner {
}
