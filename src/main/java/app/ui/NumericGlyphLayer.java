/*
 * An immutable value holding one text layer's start and end x, y and alpha for a transition. The
 * three-argument constructor fills in y from 0 to 0 and alpha from 1 to 1. equals and hashCode
 * cover the text and six floats. fromShift and toShift only copy fromY and toY, so equals and
 * hashCode leave them out.
 */
package app.ui;

public final class NumericGlyphLayer
{
    public final float fromAlpha;
    public final float fromX;
    public final float fromY;
    public final String text;
    public final float toAlpha;
    public final float toX;
    public final float toY;
    /** The 4th and 5th constructor values under the names the transition reads them by (ItemTransitionAnimation). */
    public final float fromShift;
    public final float toShift;
    
    /**
     * For example, ("5", 0, 10) moves only in x and stays fully opaque.
     */
    public NumericGlyphLayer(final String text, final float fromX, final float toX) {
        this(text, fromX, toX, 0.0f, 0.0f, 1.0f, 1.0f);
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.text.hashCode();
        // Folds the text hash and then fromX, toX, fromY, toY and fromAlpha through nested
        // hashFloat calls, then adds toAlpha's hash. The fields are the same ones equals compares.
        return Float.hashCode(this.toAlpha) + StringFormatter.hashFloat(this.fromAlpha, StringFormatter.hashFloat(this.toY, StringFormatter.hashFloat(this.fromY, StringFormatter.hashFloat(this.toX, StringFormatter.hashFloat(this.fromX, hashCode * 31, 31), 31), 31), 31), 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("NumericGlyphLayer(text=");
        sb.append(this.text);
        sb.append(", fromX=");
        sb.append(this.fromX);
        sb.append("");
        sb.append(this.toX);
        sb.append(", fromY=");
        sb.append(this.fromY);
        sb.append("");
        sb.append(this.toY);
        sb.append(", fromAlpha=");
        sb.append(this.fromAlpha);
        sb.append(", toAlpha=");
        sb.append(this.toAlpha);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = false;
        if (this == o) {
            return true;
        }
        if (!(o instanceof NumericGlyphLayer)) {
            return b;
        }
        final NumericGlyphLayer numericGlyphLayer = (NumericGlyphLayer)o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (!Preconditions.areEqual(this.text, numericGlyphLayer.text) || Float.compare(this.fromX, numericGlyphLayer.fromX) != 0 || Float.compare(this.toX, numericGlyphLayer.toX) != 0 || Float.compare(this.fromY, numericGlyphLayer.fromY) != 0) {
            return b;
        }
        if (Float.compare(this.toY, numericGlyphLayer.toY) != 0) {
            return b;
        }
        return Float.compare(this.fromAlpha, numericGlyphLayer.fromAlpha) == 0 && Float.compare(this.toAlpha, numericGlyphLayer.toAlpha) == 0;
    }
    
    public NumericGlyphLayer(final String text, final float fromX, final float toX, final float fromY, final float toY, final float fromAlpha, final float toAlpha) {
        // Throws if text is null; the other fields are primitives.
        Preconditions.checkNotNullParameter(text, StringDecoders.decode(new byte[] {}, new byte[] {}));
        this.text = text;
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        // The shifts always equal fromY and toY, because they are set only here.
        this.fromShift = fromY;
        this.toShift = toY;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }
}
