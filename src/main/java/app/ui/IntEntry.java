package app.ui;

/**
 * Commits {@link #text} (Compose's {@code CommitTextCommand}): it replaces the composition, or the
 * selection when nothing is composed, and the cursor goes {@link #newCursorPosition} from it (past
 * its end when positive, before its start otherwise).
 */
public final class IntEntry implements TextEditCommand {
    public final int newCursorPosition;
    public final String text;

    public IntEntry(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }

    @Override
    public void execute(EditBuffer buffer) {
        int start = buffer.hasComposition() ? buffer.composeStart : buffer.selectionStart;
        int end = buffer.hasComposition() ? buffer.composeEnd : buffer.selectionEnd;
        buffer.replace(start, end, this.text);
        int base = this.newCursorPosition > 0 ? start + this.text.length() - 1 : start;
        int cursor = Math.max(0, Math.min(base + this.newCursorPosition, buffer.length()));
        buffer.setSelection(cursor, cursor);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntEntry && ((IntEntry) other).newCursorPosition == this.newCursorPosition && ((IntEntry) other).text.equals(this.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + this.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
