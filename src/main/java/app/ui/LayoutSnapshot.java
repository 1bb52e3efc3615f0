package app.ui;

/**
 * The last text layout of a field and the coordinates it was placed at (Compose's
 * {@code TextLayoutResultProxy}); as a {@link TextLayoutResult} it is that layout's text, style and
 * paragraph, which is how the field's other parts read the state that holds it.
 */
public final class LayoutSnapshot extends TextLayoutResult {
    public final LayoutResult result;
    public final Object coordinates;

    public LayoutSnapshot(LayoutResult result, Object coordinates) {
        super(result.input.text.toString(), (TextStyle) result.input.style, result.multiParagraph.paragraph, result.input.constraints);
        this.result = result;
        this.coordinates = coordinates;
    }
}
