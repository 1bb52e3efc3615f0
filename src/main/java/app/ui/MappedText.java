package app.ui;

/** A text shown through a visual transformation, with the mapping of its offsets (a {@link TransformedText}). */
public interface MappedText {
}
