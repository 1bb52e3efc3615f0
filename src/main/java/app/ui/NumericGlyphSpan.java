package app.ui;

/**
 * A placed glyph of an animated number as its transition reads it ({@link ItemTransitionAnimation}):
 * the glyph's text with whether it rolls as a digit ({@link #hours}), and its offset.
 * {@link PlacedNumericGlyph} is one.
 */
public abstract class NumericGlyphSpan {
    public final GlyphKey hours;
    public final float offset;

    protected NumericGlyphSpan(GlyphKey hours, float offset) {
        this.hours = hours;
        this.offset = offset;
    }

    /** The key of a token: its text, and whether it is a digit (neither a sign nor a separator). */
    static GlyphKey keyOf(Glyph glyph) {
        NumericToken token = (NumericToken) glyph;
        return new GlyphKey(token.text, !token.isSign && !token.isSeparator);
    }
}
