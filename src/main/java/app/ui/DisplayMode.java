package app.ui;

/** The three ways the reverb info panel labels its display (ReverbInfoPanel kind 4 picks a label by ordinal). */
public enum DisplayMode {
    DEFAULT,
    ALTERNATE,
    EXTENDED
}
