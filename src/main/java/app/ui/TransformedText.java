/*
 * A value pairing annotated text with the offset translator that maps positions for it; equality
 * and hashing use both fields.
 */
package app.ui;

public final class TransformedText implements MappedText {
    public final OffsetTranslator offsetMapping;

    public final AnnotatedText text;

    public TransformedText(AnnotatedText annotatedText, OffsetTranslator offsetTranslator) {
        this.text = annotatedText;
        this.offsetMapping = offsetTranslator;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) obj;
        if (!CoreUtils.areEqual(this.text, transformedText.text)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.offsetMapping, transformedText.offsetMapping)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the text hash plus the mapping hash, which matches equals comparing
        // both fields.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "TransformedText(text=" + ((Object) this.text) + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
