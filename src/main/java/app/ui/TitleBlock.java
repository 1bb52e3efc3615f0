package app.ui;

/** A quoted line of an assistant message (markdown "> …"), shown muted and in italics. */
public final class TitleBlock implements ParagraphSource {
    public final String text;

    public TitleBlock(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TitleBlock && text.equals(((TitleBlock) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "Quote(text=" + text + ')';
    }
}
