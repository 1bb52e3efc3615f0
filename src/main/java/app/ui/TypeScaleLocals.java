package app.ui;

/** The theme's type scale: the typography local. */
public final class TypeScaleLocals {
    public static final LocalKey LOCAL = TypographyLocals.LOCAL;

    private TypeScaleLocals() {
    }
}
