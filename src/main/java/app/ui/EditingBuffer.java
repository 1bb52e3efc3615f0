package app.ui;

/**
 * The text being edited while input-method commands apply: {@link EditBuffer} under the name the
 * edit commands ({@link EditCommand}) and the text field's transform take it by; it is the
 * {@link Log2} the other commands cast it to.
 */
public final class EditingBuffer extends Log2 {
    public EditingBuffer(CharSequence text, int selectionStart, int selectionEnd) {
        super(text, selectionStart, selectionEnd);
    }
}
