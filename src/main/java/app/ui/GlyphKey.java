package app.ui;

/** A glyph of an animated number: its text and whether it is a separator kept in place. */
public final class GlyphKey {
    public final String text;
    public final boolean flag;

    public GlyphKey(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}
