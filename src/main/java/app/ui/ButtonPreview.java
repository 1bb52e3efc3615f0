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
     * focused and unfocused indicator (border), disabled and error. {@code defaults} is M3's
     * TextFieldDefaults.colors mask, the arguments its indices 0, 1, 4, 5, 8, 11, 12, 13 and 14 (both callers'
     * masks fit); a set bit takes the theme's colour for that argument.
     */
    public static Colors textFieldColors(long focusedText, long unfocusedText, long focusedContainer, long unfocusedContainer, long cursor,
                                         long focusedIndicator, long unfocusedIndicator, long disabledIndicator, long error, Composer composer, int defaults) {
        AppStrings s = (AppStrings) composer.consume(DimensionResolver.LocalColorScheme);
        return new Colors(
                (defaults & 1) != 0 ? s.onSurface : focusedText,
                (defaults & 2) != 0 ? s.onSurface : unfocusedText,
                (defaults & 16) != 0 ? 0L : focusedContainer,
                (defaults & 32) != 0 ? 0L : unfocusedContainer,
                (defaults & 256) != 0 ? s.primary : cursor,
                (defaults & 2048) != 0 ? s.primary : focusedIndicator,
                (defaults & 4096) != 0 ? s.outline : unfocusedIndicator,
                (defaults & 8192) != 0 ? Color3.withAlpha(0.12f, s.onSurface) : disabledIndicator,
                (defaults & 16384) != 0 ? s.error : error);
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
