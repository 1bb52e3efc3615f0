/*
 * Holds an immutable pair of a language label and code text as a value that can serve as a
 * paragraph source. Equality, hashing and the debug string all derive from exactly these two
 * fields.
 */
package app.ui;

public final class CodeBlock
implements ParagraphSource {
    public final String language;
    public final String code;

    /**
     * Both arguments are null-checked before they are stored, so language and code are never null
     * afterwards, which hashCode relies on.
     */
    public CodeBlock(String string, String string2) {
        Preconditions.checkNotNullParameter(string, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(string2, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.language = string;
        this.code = string2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CodeBlock)) {
            return false;
        }
        object = (CodeBlock)object;
        // Two blocks are equal only when both the language and the code match.
        if (!Preconditions.areEqual(this.language, ((CodeBlock)object).language)) {
            return false;
        }
        return Preconditions.areEqual(this.code, ((CodeBlock)object).code);
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination. For example, hashes 2 and 5 give 2*31+5 =
        // 67, and int overflow wraps silently.
        return this.language.hashCode() * 31 + this.code.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CodeBlock(language=");
        stringBuilder.append(this.language);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
