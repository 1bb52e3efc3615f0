package app.ui;

public abstract class ColorDefaults {
    /** The default text style (Compose's {@code DefaultTextStyle}), which the typography's styles start from. */
    public static final TextStyle defaultStyle = TextStyle.DEFAULT;
    public static final FontWeight enabledColor = FontWeight.W500;
    public static final FontWeight disabledColor = FontWeight.Normal;

    /** The content colour that goes on {@code background} (Material's contentColorFor). */
    public static long contentColorFor(long background, Composer composer) {
        return DimensionResolver.contentColorFor(background, composer);
    }
}
