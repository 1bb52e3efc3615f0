package app.ui;

/** Where a sound source comes from: the app's built-in set or one the user added. */
public enum SourceType {
    BUILT_IN,
    CUSTOM
}
