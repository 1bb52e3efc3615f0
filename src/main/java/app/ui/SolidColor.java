package app.ui;

/** A solid-colour brush under Compose's own name ({@code SolidColor}): the same thing as {@link SolidBrush}. */
public final class SolidColor extends SolidBrush {
    public SolidColor(long color) {
        super(color);
    }
}
