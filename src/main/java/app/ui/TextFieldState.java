package app.ui;

/** A text field's text and selection (Compose's {@code TextFieldValue}) as the text helpers read them. */
public final class TextFieldState {
    public final AnnotatedText annotatedText;
    /** The selection, a packed text range. */
    public final long selection;

    public TextFieldState(AnnotatedText annotatedText, long selection) {
        this.annotatedText = annotatedText;
        this.selection = selection;
    }

    public TextFieldState(AnnotatedString value) {
        this(value.text, value.selection);
    }
}
