package app.ui;

/** What a span style takes where it sets nothing. */
public final class SpanDefaults {
    public static final long FONT_SIZE = TextUnit.sp(14);
    public static final long LETTER_SPACING = TextUnit.sp(0);
    public static final long BACKGROUND = Color3.TRANSPARENT;
    public static final Measurable FOREGROUND = new ColorStyle(Color3.BLACK);

    private SpanDefaults() {
    }
}
