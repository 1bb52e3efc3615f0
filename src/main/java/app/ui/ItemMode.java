package app.ui;

/** How an animated list item takes its value input; the callers only pass it on and compare it. */
public enum ItemMode {
    NUMBER,
    TEXT
}
