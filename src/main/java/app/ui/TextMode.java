package app.ui;

/** Which wording the app's messages use. */
public enum TextMode {
    DEFAULT,
    ALTERNATE
}
