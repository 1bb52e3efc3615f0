package app.ui;

/** The typography that the theme provides ({@link TokenStyleLookup#TOKEN_STYLES}). */
public final class TypographyLocals {
    public static final LocalKey LOCAL = TokenStyleLookup.TOKEN_STYLES;
    public static final LocalKey LOCAL_TYPOGRAPHY = LOCAL;

    private TypographyLocals() {
    }
}
