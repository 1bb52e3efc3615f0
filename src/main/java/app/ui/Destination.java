package app.ui;

/** The page of the main screen a navigation goes to. */
public enum Destination {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
