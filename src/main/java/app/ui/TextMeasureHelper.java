package app.ui;

/**
 * How a text field's measure policy ({@link LayoutMeasurePolicy}) maps the field's offsets to those of
 * the text it shows, when it tells the input session where the cursor is
 * ({@link CompositeKeyHash#updateState}): a {@link PositionMapping} maps them, anything else shows the
 * text as it is.
 */
public interface TextMeasureHelper {
    /** The offset in the shown text of {@code offset} in the field's text. */
    default int toShown(int offset) {
        return this instanceof PositionMapping ? ((PositionMapping) this).originalToTransformed(offset) : offset;
    }
}
