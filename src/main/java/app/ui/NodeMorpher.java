package app.ui;

/**
 * A text style as the annotated-text measurer ({@link ParagraphMeasurer}) names it: Compose's
 * {@code TextStyle}, which the app's {@link TextStyle} is.
 */
public interface NodeMorpher {
    /** Whether {@code other} lays text out the same way as this style (Compose's {@code hasSameLayoutAffectingAttributes}). */
    default boolean isSameAs(NodeMorpher other) {
        return this == other || equals(other);
    }
}
