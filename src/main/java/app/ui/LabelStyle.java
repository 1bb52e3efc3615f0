package app.ui;

/** How a chart label is laid out: in full, or compact when space is short. */
public enum LabelStyle {
    FULL,
    COMPACT
}
