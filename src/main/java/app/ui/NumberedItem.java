package app.ui;

/** A heading of a markdown document: its level (the number of leading '#') and its text. */
public final class NumberedItem implements ParagraphSource {
    public final int level;
    public final String text;

    public NumberedItem(int level, String text) {
        this.level = level;
        this.text = text;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberedItem)) {
            return false;
        }
        NumberedItem other = (NumberedItem) obj;
        return this.level == other.level && Preconditions.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        return this.level * 31 + this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Heading(level=" + this.level + ", text=" + this.text + ")";
    }
}
