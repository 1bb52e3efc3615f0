package app.ui;

/** The model of a screen that its content renders. */
public interface ScreenModel {
}
