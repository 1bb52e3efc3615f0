/*
 * Pairs a glyph with a float offset, registered with NumericGlyphSpan under the glyph's key, with
 * equality over both the glyph and the offset.
 */
package app.ui;

public final class PlacedNumericGlyph extends NumericGlyphSpan {
    public final Glyph glyph;
    public final float offset;
    /** The glyph's token (its id and text). */
    public final NumericToken token;

    public PlacedNumericGlyph(Glyph glyph, float offset) {
        super(NumericGlyphSpan.keyOf(glyph), offset);
        Preconditions.checkNotNull(glyph, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.glyph = glyph;
        // The glyph must also be a NumericToken; otherwise construction throws ClassCastException.
        this.token = (NumericToken) glyph;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlacedNumericGlyph)) {
            return false;
        }
        PlacedNumericGlyph that = (PlacedNumericGlyph) other;
        if (!Preconditions.areEqual(this.glyph, that.glyph)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 different from -0.0, which matches the
        // Float.hashCode used in hashCode.
        return Float.compare(this.offset, that.offset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.offset) + (this.glyph.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlacedNumericGlyph(glyph=" + this.glyph + "" + this.offset + ")";
    }
}
