package app.ui;

/**
 * The value of a text field (Compose's {@code TextFieldValue}): the text, the selection as a packed
 * range (start in the high 32 bits), and the range being composed by the input method, if any.
 * {@link #content} is the text and {@link #range} the selection under the names some readers use.
 */
public final class AnnotatedString extends EditingValue {
    public final AnnotatedText text;
    public final AnnotatedText content;
    public final long range;
    /** The selection under the name the edit processor reads it by (ScrollController). */
    public final long spans;

    public AnnotatedString(AnnotatedText text, long selection, TextRangeValue composition) {
        super(selection, composition);
        this.text = text;
        this.content = text;
        this.range = selection;
        this.spans = selection;
    }

    public AnnotatedString(AnnotatedText text, long selection, long composition) {
        this(text, selection, new TextRangeValue(composition));
    }

    /** A plain-text value; a set bit of {@code defaults} leaves that argument at its default. */
    public AnnotatedString(String text, long selection, int defaults) {
        this(new AnnotatedText((defaults & 1) != 0 ? "" : text), (defaults & 2) != 0 ? TextRangeValue.ZERO : selection,
                (TextRangeValue) null);
    }

    /** The plain text. */
    public final String getText() {
        return this.text.text;
    }

    /** A copy with another text or selection; a set bit of {@code defaults} keeps this value's. */
    public static AnnotatedString copy(AnnotatedString value, AnnotatedText text, long selection, int defaults) {
        return new AnnotatedString((defaults & 1) != 0 ? value.text : text, (defaults & 2) != 0 ? value.selection : selection,
                value.composition);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedString)) {
            return false;
        }
        AnnotatedString o = (AnnotatedString) other;
        return this.selection == o.selection && java.util.Objects.equals(this.composition, o.composition)
                && java.util.Objects.equals(this.text, o.text);
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31 + Long.hashCode(this.selection);
        return result * 31 + (this.composition != null ? this.composition.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + this.selection + ", composition=" + this.composition + ')';
    }
}
