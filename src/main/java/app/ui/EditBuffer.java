package app.ui;

/**
 * The text an input method edits, with its selection and composition (Compose's
 * {@code EditingBuffer}): {@link #text} holds the characters, {@link #gapBuffer} is a live view of
 * them; replacing or deleting a range moves the selection and the composition as Compose does.
 */
public class EditBuffer {
    public final TextBuffer text;
    public final GapBuffer gapBuffer;
    public int selectionStart;
    public int selectionEnd;
    public int composeStart = -1;
    public int composeEnd = -1;

    public EditBuffer(CharSequence initial, int selectionStart, int selectionEnd) {
        this.text = new TextBuffer(initial);
        this.gapBuffer = new GapBuffer(this.text);
        int length = this.text.length();
        this.selectionStart = Math.max(0, Math.min(selectionStart, length));
        this.selectionEnd = Math.max(0, Math.min(selectionEnd, length));
    }

    public final int length() {
        return this.text.length();
    }

    public final boolean hasComposition() {
        return this.composeStart != -1;
    }

    public final void setSelection(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        }
        this.selectionStart = start;
        this.selectionEnd = end;
    }

    public final void setComposition(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        this.composeStart = start;
        this.composeEnd = end;
    }

    public final void commitComposition() {
        this.composeStart = -1;
        this.composeEnd = -1;
    }

    /** Replaces [start, end) with {@code replacement}; the cursor ends after it, the composition is dropped. */
    public final void replace(int start, int end, CharSequence replacement) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        this.text.replace(from, to, replacement);
        int cursor = from + replacement.length();
        this.selectionStart = cursor;
        this.selectionEnd = cursor;
        commitComposition();
    }

    /** Deletes [start, end); the selection and the composition shrink by what they lose and move back by what went before them. */
    public final void delete(int start, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        this.text.replace(from, to, "");
        this.selectionStart = shift(this.selectionStart, from, to);
        this.selectionEnd = shift(this.selectionEnd, from, to);
        if (hasComposition()) {
            int cs = shift(this.composeStart, from, to);
            int ce = shift(this.composeEnd, from, to);
            if (cs == ce) {
                commitComposition();
            } else {
                this.composeStart = cs;
                this.composeEnd = ce;
            }
        }
    }

    private static int shift(int index, int from, int to) {
        if (index <= from) {
            return index;
        }
        return index >= to ? index - (to - from) : from;
    }
}
