package app.ui;

/** The options a screen is rendered with. */
public interface ScreenOptions {
}
