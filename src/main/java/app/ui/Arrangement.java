package app.ui;

/**
 * Compose's {@code Arrangement}: how a row or column spaces its children. {@link Horizontal} is a
 * row's arrangement as the text rows hold it (an {@link ArrangementStrategy}, such as the spacing
 * {@code Shapes.createDefaultCorner} gives).
 */
public interface Arrangement {

    /** A row's arrangement ({@code Arrangement.Horizontal}). */
    interface Horizontal extends ArrangementStrategy {
    }
}
