package app.ui;

/** The theme the user picked for the app's screens: follow the system, or always light or dark. */
public enum UiStatsState {
    DEFAULT,
    LIGHT,
    DARK
}
