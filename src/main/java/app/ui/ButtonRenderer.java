package app.ui;

/** The outlined container of a text field, in the field's shape. */
public final class ButtonRenderer {
    public static final ButtonRenderer INSTANCE = new ButtonRenderer();

    private ButtonRenderer() {
    }

    public final void render(boolean enabled, boolean isError, Object interaction, Object modifier, Object colors, Object shape,
                             float focusedBorderThickness, float unfocusedBorderThickness, Composer composer, int changed, int defaults) {
        Cards.surface(modifier != null ? modifier : NoOpModifier.INSTANCE, shape, 0L, 0L, 0.0f, 0.0f, null, interaction, false, null, null, composer, 0, 0, 0);
    }
}
