package app.ui;

/** How a style's layout is laid out, as a profile's JSON names it (only the default one). */
public enum LayoutMode {
    DEFAULT
}
