package app.ui;

/** The state of a toolbar laid out with its items spaced between its ends. */
public interface HorizontalLayout {
}
