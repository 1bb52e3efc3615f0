package app.ui;

/**
 * The text being edited while input-method commands apply (Compose's {@code EditingBuffer}): the
 * text, its selection, and its composing region (-1 when there is none).
 */
public final class EditingBuffer {
    public Object text;
    public int selectionStart;
    public int selectionEnd;
    public int composeStart = -1;
    public int composeEnd = -1;

    public EditingBuffer(Object text, int selectionStart, int selectionEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    public final boolean hasComposition() {
        return this.composeStart != -1;
    }

    public final void setSelection(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        }
        this.selectionStart = start;
        this.selectionEnd = end;
    }

    public final void setComposition(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        this.composeStart = start;
        this.composeEnd = end;
    }
}
