package app.ui;

public abstract class FontFamilies {
    public static final DefaultFontFamily NOOP = new DefaultFontFamily();
    public static final LabeledText SANS_SERIF = new LabeledText("sans-serif", "FontFamily.SansSerif");
    public static final LabeledText MONOSPACE = new LabeledText("monospace", "FontFamily.Monospace");
}
