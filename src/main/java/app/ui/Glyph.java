package app.ui;

/** A glyph of an animated number as the placer places it ({@link PlacedNumericGlyph}): its {@link NumericToken}. */
public interface Glyph {
}
