package app.ui;

/** A token of a group of an animated number's text as its width is measured ({@link MaxScaleAccumulator#accumulateMax}): a {@link NumericToken}. */
public interface LabelItem extends Glyph {
}
