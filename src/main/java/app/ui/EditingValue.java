package app.ui;

/**
 * A text field's value as its value-sync effect compares it (TaskDispatcher kind 5: a new selection
 * or composition replaces the remembered value): the selection, packed as a range, and the range the
 * input method is composing. {@link AnnotatedString} (TextFieldValue) is the value.
 */
public abstract class EditingValue implements EditorValue {
    public final long selection;
    public final TextRangeValue composition;

    protected EditingValue(long selection, TextRangeValue composition) {
        this.selection = selection;
        this.composition = composition;
    }

    @Override
    public final long getSelection() {
        return this.selection;
    }
}
