package app.ui;

/** How the assistant's input is entered: typed, or spoken. */
public enum ComposerMode {
    TEXT,
    VOICE
}
