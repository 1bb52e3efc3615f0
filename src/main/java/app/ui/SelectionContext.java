package app.ui;

/**
 * A text field's value being edited by a key command (Compose's TextFieldPreparedSelection): the text
 * and the selection (a packed text range) the command changes, from the field's current value, with
 * the offset mapping, the layout and the selection cache the command may consult.
 */
public final class SelectionContext {
    public final AnnotatedString value;
    public final OffsetTranslator offsetMapping;
    public final TextLayoutResult layout;
    public final SelectionCache cache;
    public AnnotatedText text;
    public long selection;

    public SelectionContext(AnnotatedString value, OffsetTranslator offsetMapping, TextLayoutResult layout, SelectionCache cache) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.cache = cache;
        this.text = value.text;
        this.selection = value.selection;
    }
}
