package app.ui;

/**
 * A text style as the annotated-text measurer ({@link ParagraphMeasurer}) names it: Compose's
 * {@code TextStyle}, which the app's {@link TextStyle} is.
 */
public interface NodeMorpher {
}
