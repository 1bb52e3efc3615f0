package app.ui;

public abstract class FontFamilies {
    public static final DefaultFontFamily NOOP = new DefaultFontFamily();
    /** FontFamily.Default under the name the text-style merge reads it by. */
    public static final DefaultFontFamily DEFAULT = NOOP;
    public static final LabeledText SANS_SERIF = new LabeledText("sans-serif", "FontFamily.SansSerif");
    public static final LabeledText MONOSPACE = new LabeledText("monospace", "FontFamily.Monospace");
}
