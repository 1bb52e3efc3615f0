package app.ui;

/** Text field defaults: paddings, colours, and the decoration box. */
public final class ButtonPreview {
    public static final ButtonPreview INSTANCE = new ButtonPreview();
    public static final ButtonPreview preview = INSTANCE;
    public static final float paddingHorizontal = 16.0f;
    public static final float paddingVertical = 8.0f;

    private ButtonPreview() {
    }

    /**
     * A text field's colours: focused and unfocused text, focused and unfocused container, cursor,
     * focused and unfocused indicator (border), disabled and error. Each set bit of {@code defaults} takes
     * the theme's colour for that argument.
     */
    public static Colors textFieldColors(long focusedText, long unfocusedText, long focusedContainer, long unfocusedContainer, long cursor,
                                         long focusedIndicator, long unfocusedIndicator, long disabledIndicator, long error, Composer composer, int defaults) {
        AppStrings s = (AppStrings) composer.consume(DimensionResolver.LocalColorScheme);
        return new Colors(
                (defaults & 1) != 0 ? s.onSurface : focusedText,
                (defaults & 2) != 0 ? s.onSurface : unfocusedText,
                (defaults & 4) != 0 ? 0L : focusedContainer,
                (defaults & 8) != 0 ? 0L : unfocusedContainer,
                (defaults & 16) != 0 ? s.primary : cursor,
                (defaults & 32) != 0 ? s.primary : focusedIndicator,
                (defaults & 64) != 0 ? s.outline : unfocusedIndicator,
                (defaults & 128) != 0 ? Color3.withAlpha(0.12f, s.onSurface) : disabledIndicator,
                (defaults & 256) != 0 ? s.error : error);
    }

    public static Colors fieldColors(long focusedText, long unfocusedText, long focusedContainer, long unfocusedContainer, long cursor,
                                     long focusedIndicator, long unfocusedIndicator, long disabledIndicator, long error, Composer composer, int defaults) {
        return textFieldColors(focusedText, unfocusedText, focusedContainer, unfocusedContainer, cursor, focusedIndicator, unfocusedIndicator, disabledIndicator, error, composer, defaults);
    }

    /** The decoration box: label, placeholder, leading and trailing around the text, over the container. */
    public final void render(String text, Object innerTextField, boolean enabled, boolean singleLine, Object transformation, Object interaction,
                             boolean isError, Object label, Object placeholder, Object leading, Object trailing, Object supporting, Object container,
                             Composer composer, int changed) {
        ButtonTokens.drawField(null, text, innerTextField, transformation, label, leading, trailing, singleLine, enabled, isError, interaction, null, null, container, composer, changed, 0);
    }
}
