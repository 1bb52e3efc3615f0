package app.ui;

/** Lines drawn through text: bit 1 underline, bit 2 line-through. */
public final class TextDecorations {
    public static final TextDecorations NONE = new TextDecorations(0);
    public static final TextDecorations UNDERLINE = new TextDecorations(1);
    public static final TextDecorations LINE_THROUGH = new TextDecorations(2);

    public final int mask;

    public TextDecorations(int mask) {
        this.mask = mask;
    }

    public boolean contains(TextDecorations other) {
        return (mask | other.mask) == mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecorations && ((TextDecorations) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        return mask == 0 ? "TextDecoration.None" : "TextDecoration[" + ((mask & 1) != 0 ? "Underline" : "")
                + ((mask & 3) == 3 ? ", " : "") + ((mask & 2) != 0 ? "LineThrough" : "") + "]";
    }
}
