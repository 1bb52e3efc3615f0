package app.ui;

/** Something that reports its current insets, packed. */
public interface InsetsSource {
    long currentValue();
}
