package app.ui;

/** The easter eggs the about page can reveal; each one's lower-case name keys its text and animation. */
public enum EasterEggKind {
    TAP,
    LONG_PRESS,
    SHAKE
}
