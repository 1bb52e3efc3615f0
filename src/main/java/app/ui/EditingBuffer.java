package app.ui;

/**
 * The text being edited while input-method commands apply: {@link EditBuffer} under the name the
 * edit commands ({@link EditCommand}) and the text field's transform take it by.
 */
public final class EditingBuffer extends EditBuffer {
    public EditingBuffer(CharSequence text, int selectionStart, int selectionEnd) {
        super(text, selectionStart, selectionEnd);
    }
}
