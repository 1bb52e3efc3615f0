/*
 * Holds a paragraph's text as an immutable value with equality, hashing and a readable form all
 * based on that text.
 */
package app.ui;

public final class ParagraphText implements ParagraphSource {
    public final String text;

    public ParagraphText(String str) {
        // The constructor rejects a null string through checkParameterNotNull.
        Preconditions.checkParameterNotNull(str, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphText)) {
            return false;
        }
        ParagraphText target = (ParagraphText) obj;
        // Two instances are equal exactly when their texts are equal.
        return Preconditions.areEqual(getText(), target.getText());
    }

    public final String getText() {
        return this.text;
    }

    public final int hashCode() {
        return getText().hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Paragraph(text=");
        // For text "Hi", this produces Paragraph(text=Hi).
        return StringFormatter.appendWithSuffix(sb, getText(), ")");
    }
}
