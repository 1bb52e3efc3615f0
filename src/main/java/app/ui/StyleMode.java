package app.ui;

/** The display style the user picked; a saved name that is no longer known reads as the default. */
public enum StyleMode {
    DEFAULT
}
