package app.ui;

/**
 * Declares one mapping from annotated text to transformed text.
 */
public interface Mapper {
    TransformedText map(final AnnotatedText annotatedString);
}
