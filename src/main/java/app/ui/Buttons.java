package app.ui;

/** Button defaults: the content padding and the colour sets of filled and outlined buttons. */
public class Buttons {
    public static final float HORIZONTAL_PADDING = 24.0f;
    public static final float VERTICAL_PADDING = 8.0f;

    /** The padding between a button's edge and its content (the same value under each caller's name). */
    public static final Indication contentPadding = new Indication(HORIZONTAL_PADDING, VERTICAL_PADDING, HORIZONTAL_PADDING, VERTICAL_PADDING);
    public static final Indication CONTENT_PADDING = contentPadding;
    public static final Indication defaultContentPadding = contentPadding;
    public static final Indication defaultPadding = contentPadding;
    public static final Indication defaultIndication = contentPadding;
    public static final Indication indication = contentPadding;
    public static final Indication INDICATION = contentPadding;
    public static final Indication DEFAULT_INDICATION = contentPadding;
    public static final Indication ripple = contentPadding;
    public static final Indication THEME = contentPadding;
    public static final Indication DEFAULTS = contentPadding;
    public static final Indication defaultStyle = contentPadding;
    public static final Indication INSTANCE = contentPadding;

    private static AppStrings scheme(Composer composer) {
        return (AppStrings) composer.consume(DimensionResolver.LocalColorScheme);
    }

    /**
     * Colours of a filled button. Each set bit of {@code defaults} (1, 2, 4, 8 for the four colours) takes
     * the theme's value instead of the one given.
     */
    public static LongQuad buttonColors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int defaults) {
        AppStrings scheme = scheme(composer);
        return new LongQuad(
                (defaults & 1) != 0 ? scheme.primary : container,
                (defaults & 2) != 0 ? scheme.onPrimary : content,
                (defaults & 4) != 0 ? Color3.withAlpha(0.12f, scheme.onSurface) : disabledContainer,
                (defaults & 8) != 0 ? Color3.withAlpha(0.38f, scheme.onSurface) : disabledContent);
    }

    public static LongQuad defaultColors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int defaults) {
        return buttonColors(container, content, disabledContainer, disabledContent, composer, defaults);
    }

    public static LongQuad colors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int defaults) {
        return buttonColors(container, content, disabledContainer, disabledContent, composer, defaults);
    }

    public static LongQuad createColors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int defaults) {
        return buttonColors(container, content, disabledContainer, disabledContent, composer, defaults);
    }

    public static LongQuad filledColors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int defaults) {
        return buttonColors(container, content, disabledContainer, disabledContent, composer, defaults);
    }

    /** Colours of an outlined button: no container, the primary colour for the content. */
    public static LongQuad outlinedButtonColors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int defaults) {
        AppStrings scheme = scheme(composer);
        return new LongQuad(
                (defaults & 1) != 0 ? 0L : container,
                (defaults & 2) != 0 ? scheme.primary : content,
                (defaults & 4) != 0 ? 0L : disabledContainer,
                (defaults & 8) != 0 ? Color3.withAlpha(0.38f, scheme.onSurface) : disabledContent);
    }
}
