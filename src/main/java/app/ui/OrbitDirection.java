package app.ui;

/** The way the spatial orbit turns; its name() is what the profile JSON stores. */
public enum OrbitDirection implements OrbitAnchor, TransitionAnimation {
    FORWARD,
    REVERSE;

    public static final OrbitDirection DEFAULT = FORWARD;
}
