package app.ui;

public abstract class TextStyles {
    public static final AlignmentKey primary = new AlignmentKey(PrimaryStyleDefault.INSTANCE);
    public static final AlignmentKey secondary = new AlignmentKey(SecondaryStyleDefault.INSTANCE);

    /** {@link TextStyle#copy} under the name the settings labels call it by. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle,
                                 FontFamilies fontFamily, long letterSpacing, long lineHeight, TextDecorations decoration, int defaults) {
        return TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, decoration, defaults);
    }

    /** The theme's small body and label styles, as the display settings read the typography ({@link Typography}) by this name. */
    public abstract TextStyle getBodySmall();

    public abstract TextStyle getLabelSmall();
}
