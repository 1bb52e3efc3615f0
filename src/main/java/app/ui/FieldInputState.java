package app.ui;

/**
 * The window insets a top app bar keeps its content clear of (Material's TopAppBar windowInsets): {@link #insets} on the
 * sides {@link #sides}, as {@link InsetPadding} takes them.
 */
public final class FieldInputState {
    public final Object insets;
    public final int sides;

    public FieldInputState(Object insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
