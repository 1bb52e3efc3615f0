package app.ui;

/** An axis (Compose's {@code Orientation}) under the short name some offset code compares it by. */
public enum lK {
    Vertical,
    Horizontal
}
